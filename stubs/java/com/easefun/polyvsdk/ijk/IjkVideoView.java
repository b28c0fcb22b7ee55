package com.easefun.polyvsdk.ijk;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for the Polyv SDK's IjkVideoView (com.easefun.polyvsdk.ijk, served by no registry): a
 * plain black view that decodes nothing. It takes a vid, reports it prepared on the next turn of
 * the main loop (or an error for an empty vid), plays once prepared and started, and reports play
 * and pause to its listeners; the position is the time spent playing, moved by seekTo.
 */
public class IjkVideoView extends View {

    private final IMediaPlayer mediaPlayer = new IMediaPlayer() {
    };

    private String vid;
    private boolean prepared;
    /** 是否在准备好后播放 */
    private boolean targetPlaying;
    private boolean playing;
    /** 上次暂停时的位置(毫秒) */
    private long position;
    private long playStartTime;

    private int videoLayout;
    private boolean openTeaser;
    private boolean openAd;
    private boolean openQuestion;
    private View bufferingIndicator;
    private View mediaController;

    private OnPreparedListener onPreparedListener;
    private OnVideoStatusListener onVideoStatusListener;
    private OnVideoPlayErrorLisener onVideoPlayErrorLisener;
    private OnPlayPauseListener onPlayPauseListener;

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(vid)) {
                if (bufferingIndicator != null)
                    bufferingIndicator.setVisibility(GONE);
                if (onVideoPlayErrorLisener != null)
                    onVideoPlayErrorLisener.onVideoPlayError(new ErrorReason(ErrorReason.ErrorType.VID_IS_EMPTY));
                return;
            }
            prepared = true;
            if (bufferingIndicator != null)
                bufferingIndicator.setVisibility(GONE);
            if (onPreparedListener != null)
                onPreparedListener.onPrepared(mediaPlayer);
            if (targetPlaying)
                play();
        }
    };

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** 功能:设置要播放的视频, 并开始准备 */
    public void setVid(String vid) {
        release(false);
        this.vid = vid;
        position = 0;
        if (bufferingIndicator != null)
            bufferingIndicator.setVisibility(VISIBLE);
        post(prepareTask);
    }

    /** 功能:播放; before the video is prepared, it plays once prepared */
    public void start() {
        targetPlaying = true;
        if (prepared)
            play();
    }

    /** 功能:暂停 */
    public void pause() {
        targetPlaying = false;
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            if (onPlayPauseListener != null)
                onPlayPauseListener.onPause();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** 功能:当前播放位置(毫秒) */
    public int getCurrentPosition() {
        return (int) (playing ? position + SystemClock.uptimeMillis() - playStartTime : position);
    }

    public void seekTo(int msec) {
        position = msec;
        playStartTime = SystemClock.uptimeMillis();
    }

    /** 功能:停止播放, 回到开头 */
    public void stopPlayback() {
        release(true);
        position = 0;
    }

    /** 功能:释放播放器; the vid must be set again to play */
    public void release(boolean clearTargetState) {
        removeCallbacks(prepareTask);
        if (playing)
            position = getCurrentPosition();
        playing = false;
        prepared = false;
        if (clearTargetState)
            targetPlaying = false;
    }

    /** 功能:画面比例, 0原始 1缩放 2拉伸 3裁剪 */
    public void setVideoLayout(int layout) {
        this.videoLayout = layout;
    }

    /** 功能:是否播放片头 */
    public void setOpenTeaser(boolean openTeaser) {
        this.openTeaser = openTeaser;
    }

    /** 功能:是否播放广告 */
    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    /** 功能:是否显示视频中的问答 */
    public void setOpenQuestion(boolean openQuestion) {
        this.openQuestion = openQuestion;
    }

    /** 功能:缓冲时显示的视图, shown while the video is being prepared */
    public void setMediaBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(View mediaController) {
        this.mediaController = mediaController;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        this.onPreparedListener = l;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener l) {
        this.onVideoStatusListener = l;
    }

    public void setOnVideoPlayErrorLisener(OnVideoPlayErrorLisener l) {
        this.onVideoPlayErrorLisener = l;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener l) {
        this.onPlayPauseListener = l;
    }

    private void play() {
        if (playing)
            return;
        playing = true;
        playStartTime = SystemClock.uptimeMillis();
        if (onPlayPauseListener != null)
            onPlayPauseListener.onPlay();
    }

    public interface OnPlayPauseListener {
        void onPlay();

        void onPause();

        void onCompletion();
    }

    public interface OnVideoPlayErrorLisener {
        /** @return true when the error was handled */
        boolean onVideoPlayError(ErrorReason errorReason);
    }

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    /** 功能:播放失败的原因 */
    public static class ErrorReason {

        public enum ErrorType {
            VID_IS_EMPTY(1);

            private final int code;

            ErrorType(int code) {
                this.code = code;
            }

            public int getCode() {
                return code;
            }
        }

        private final ErrorType type;

        public ErrorReason(ErrorType type) {
            this.type = type;
        }

        public ErrorType getType() {
            return type;
        }
    }
}
