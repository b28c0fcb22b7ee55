/*
 * Builds a control bar in code and lays it over a video view. Its buttons drive an IjkVideoView
 * and two host listeners. init adds the bar hidden, with these buttons from left to right:
 * optional rewind, play/pause, optional fast-forward, a progress bar that takes the free width,
 * aspect ratio and orientation. Tapping the controller toggles the bar. setIjkVideoView must be
 * called before play, seek or the play icon do anything, and setAnchorView stacks the controller
 * above the video. The aspect and orientation buttons only change local state and notify their
 * listeners; the host applies the change.
 */
package com.velvitor.app.medgretraining.module.polyv;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.jalrinex.ibds.android.core.base.LFModule.utils.DensityUtil;

/**
 * 视频控制器: 底部一条 播放/暂停、(快退、快进)、进度、画面比例、横竖屏 的按钮, 点击视频显示或隐藏.
 * It drives the IjkVideoView given to setIjkVideoView; the bar starts hidden.
 */
public class MediaController extends FrameLayout {

    /** 快退、快进的时长(毫秒) */
    private static final int SEEK_STEP = 15000;

    /**
     * Null until setIjkVideoView. doPauseResume and seek do nothing while it is null, and
     * updatePausePlay then shows play.
     */
    private IjkVideoView mVideoView;
    private LinearLayout mBar;
    private ImageButton mPauseButton;
    private ProgressBar mProgress;
    /** 是否横屏; the board button tells the listener which board it leaves */
    private boolean mLandscape;
    /** 当前画面比例, 0原始 1缩放 2拉伸 3裁剪 */
    private int mVideoLayout = 1;
    private OnBoardChangeListener mOnBoardChangeListener;
    private OnVideoChangeListener mOnVideoChangeListener;

    /**
     * One Runnable kept as a field and reused for each post, so no new object is made per click.
     */
    private final Runnable mUpdatePausePlay = new Runnable() {
        @Override
        public void run() {
            updatePausePlay();
        }
    };

    /**
     * @param useFastForward 是否显示快退、快进按钮
     */
    public MediaController(Context context, boolean useFastForward) {
        super(context);
        init(context, useFastForward);
    }

    /** 布局中使用, with the rewind and fast-forward buttons */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Controllers built from a layout always get the rewind and fast-forward buttons.
        init(context, true);
    }

    private void init(Context context, boolean useFastForward) {
        // Seeded from the current orientation so the first tap on the orientation button reports
        // the right side.
        mLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBar = new LinearLayout(context);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        // Black at half alpha (0x80), so the video stays visible behind the bar.
        mBar.setBackgroundColor(0x80000000);
        mBar.setVisibility(GONE);
        // Full width, 40 dp high, pinned to the bottom of the controller.
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 40), Gravity.BOTTOM));

        if (useFastForward) {
            addButton(android.R.drawable.ic_media_rew, "快退", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    seek(-SEEK_STEP);
                }
            });
        }
        mPauseButton = addButton(android.R.drawable.ic_media_play, "播放", new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
            }
        });
        if (useFastForward) {
            addButton(android.R.drawable.ic_media_ff, "快进", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    seek(SEEK_STEP);
                }
            });
        }
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width 0 with weight 1 makes the progress bar take all width left over by the fixed 40 dp
        // buttons.
        mBar.addView(mProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addButton(android.R.drawable.ic_menu_crop, "画面比例", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 1→2→3→0→1. The listener gets the new value and is expected to apply it to
                // the video.
                mVideoLayout = (mVideoLayout + 1) % 4;
                if (mOnVideoChangeListener != null)
                    mOnVideoChangeListener.onVideoChange(mVideoLayout);
            }
        });
        addButton(android.R.drawable.ic_menu_always_landscape_portrait, "横竖屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told the orientation being left: when in portrait, onPortrait
                // asks to go landscape.
                if (mOnBoardChangeListener != null) {
                    if (mLandscape)
                        mOnBoardChangeListener.onLandscape();
                    else
                        mOnBoardChangeListener.onPortrait();
                }
                // Flips even without a listener. onConfigurationChanged later resets it from the
                // real orientation if the screen actually rotated.
                mLandscape = !mLandscape;
            }
        });

        // 点击视频显示或隐藏控制条
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the controller, outside the buttons, toggles the bar.
                if (mBar.getVisibility() == VISIBLE)
                    hide();
                else
                    show();
            }
        });
    }

    private ImageButton addButton(int icon, String description, OnClickListener listener) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setContentDescription(description);
        button.setOnClickListener(listener);
        // Each button is a 40 dp square, the same height as the bar.
        int size = DensityUtil.dip2px(getContext(), 40);
        mBar.addView(button, new LinearLayout.LayoutParams(size, size));
        return button;
    }

    public void setIjkVideoView(IjkVideoView videoView) {
        mVideoView = videoView;
    }

    /**
     * 功能:把控制器放在视频之上: added to the anchor's parent right above the anchor, filling the
     * parent (the callers' video frames hold the anchor at full size)
     */
    public void setAnchorView(View anchor) {
        // A view can have only one parent, so the controller leaves its old parent before being
        // added again.
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) anchor.getParent();
        // Inserting right after the anchor draws the controller above it. The anchor must already
        // sit in a ViewGroup.
        parent.addView(this, parent.indexOfChild(anchor) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 功能:显示控制条 */
    public void show() {
        mBar.setVisibility(VISIBLE);
        // The player state may have changed while the bar was hidden, so the icon is refreshed
        // each time it is shown.
        updatePausePlay();
    }

    /** 功能:隐藏控制条 */
    public void hide() {
        mBar.setVisibility(GONE);
    }

    /** 功能:进度条到头(播放完成时) */
    public void setProgressMax() {
        mProgress.setProgress(mProgress.getMax());
    }

    public void setOnBoardChangeListener(OnBoardChangeListener l) {
        mOnBoardChangeListener = l;
    }

    public void setOnVideoChangeListener(OnVideoChangeListener l) {
        mOnVideoChangeListener = l;
    }

    /**
     * 功能:处理播放/暂停键(耳机键、媒体键、空格); other keys go the usual way
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            // Acts only on key down, so a press-and-release toggles once. True is returned for up
            // as well, so these keys never reach other handlers.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                doPauseResume();
                show();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the orientation button's notion of the current side in line with the real screen.
        mLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void doPauseResume() {
        if (mVideoView == null)
            return;
        // Plain toggle: a playing video pauses, and any other state calls start.
        if (mVideoView.isPlaying())
            mVideoView.pause();
        else
            mVideoView.start();
        // 视频准备好后才开始播放, so the button is updated on the next turn
        post(mUpdatePausePlay);
    }

    private void seek(int step) {
        if (mVideoView == null)
            return;
        // Clamped at zero: rewinding from 10000 ms gives -5000, which becomes 0. There is no upper
        // clamp, so seeking past the end is left to the player.
        mVideoView.seekTo(Math.max(mVideoView.getCurrentPosition() + step, 0));
    }

    private void updatePausePlay() {
        // A missing video view counts as not playing, so the button shows play.
        boolean playing = mVideoView != null && mVideoView.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mPauseButton.setContentDescription(playing ? "暂停" : "播放");
    }

    /** 横竖屏按钮的监听 */
    public interface OnBoardChangeListener {
        /** 竖屏时点击(切到横屏) */
        void onPortrait();

        /** 横屏时点击(切到竖屏) */
        void onLandscape();
    }

    /** 画面比例按钮的监听 */
    public interface OnVideoChangeListener {
        /** @param layout 0原始 1缩放 2拉伸 3裁剪 */
        void onVideoChange(int layout);
    }
}
