/*
 * Plays one Polyv video in a full-screen activity. intentTo packs the play mode, play type,
 * resource value and start flag into Intent extras, and bindValues reads them back to set the
 * orientation, hand the vid to the player and, if asked, start playback. setListeners links the
 * player and the controller in both directions, turns controller board changes into orientation
 * flips and layout changes into player layouts, and passes play errors to showToast with the error
 * type's code. The player is released in onDestroy.
 */
package com.velvitor.app.medgretraining.module.polyv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;

/**
 * 全屏播放一个视频(离线或下载中心的视频): the play mode sets the orientation, a vid is set on the
 * player, and the MediaController plays and pauses it.
 */
public class PolyvVideoActivity extends TempActivity {
    private final String TAG = PolyvVideoActivity.class.getSimpleName();

    private IjkVideoView mVideoView;
    private MediaController mMediaController;

    /**
     * 跳转
     *
     * @param context
     * @param playMode 播放模式
     * @param playType 播放类型
     * @param value    播放资源值
     * @param startNow 是否立即播放
     */
    public static void intentTo(Context context, PlayMode playMode, PlayType playType, String value, boolean startNow) {
        Intent intent = new Intent(context, PolyvVideoActivity.class);
        // Enums travel as their int codes and are turned back by PlayMode.getPlayMode and
        // PlayType.getPlayType in bindValues; these four keys must match the ones read there.
        intent.putExtra("playMode", playMode.getCode());
        intent.putExtra("playType", playType.getCode());
        intent.putExtra("value", value);
        intent.putExtra("startNow", startNow);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Sets the window to full screen before the layout is inflated on the next line.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_polyv_video);
    }

    @Override
    protected void findViews() {
        mVideoView = (IjkVideoView) findViewById(R.id.act_polyv_video_videoView);
        mMediaController = (MediaController) findViewById(R.id.act_polyv_video_controller);
    }

    @Override
    protected void setListeners() {
        // The controller and the player each hold a reference to the other, so both links are made
        // here; findViews must already have filled both fields or these calls fail on null.
        mMediaController.setIjkVideoView(mVideoView);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                showToast("视屏播放失败错误码" + errorReason.getType().getCode());
                // The showToast call is the only handling done here; false is returned to the
                // player.
                return false;
            }
        });
        mMediaController.setOnBoardChangeListener(new MediaController.OnBoardChangeListener() {
            @Override
            public void onPortrait() {
                // A toggle: when the controller reports portrait, the screen goes to landscape,
                // and onLandscape does the reverse.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onLandscape() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        mMediaController.setOnVideoChangeListener(new MediaController.OnVideoChangeListener() {
            @Override
            public void onVideoChange(int layout) {
                // The layout code from the controller is passed to the player unchanged.
                mVideoView.setVideoLayout(layout);
            }
        });
    }

    @Override
    protected void bindValues() {
        // A missing extra reads as 0 for both codes; what 0 maps to is decided by getPlayMode and
        // getPlayType.
        PlayMode playMode = PlayMode.getPlayMode(getIntent().getIntExtra("playMode", 0));
        PlayType playType = PlayType.getPlayType(getIntent().getIntExtra("playType", 0));
        String value = getIntent().getStringExtra("value");
        Debug.info(TAG, "playMode=" + playMode + " playType=" + playType + " value=" + value);

        // Only landScape and portrait request an orientation; any other mode keeps the activity's
        // default.
        if (playMode == PlayMode.landScape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (playMode == PlayMode.portrait)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 1: scale layout
        mVideoView.setVideoLayout(1);
        // the player stand-in plays only vids
        if (playType == PlayType.vid)
            mVideoView.setVid(value);
        // start runs only when the launcher passed startNow true; otherwise playback waits for the
        // user.
        if (getIntent().getBooleanExtra("startNow", false))
            mVideoView.start();
        mMediaController.show();
    }

    @Override
    protected void OnViewClicked(View view) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 控制器先处理按键
        if (mMediaController != null && mMediaController.dispatchKeyEvent(event))
            return true;
        // Reached when the controller is null or did not consume the key, so Back and other keys
        // keep the activity's default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoView is still null if the activity is destroyed before findViews ran, so release
        // is skipped in that case.
        if (mVideoView != null)
            mVideoView.release(true);
    }
}
