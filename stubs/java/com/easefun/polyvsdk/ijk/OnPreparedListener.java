package com.easefun.polyvsdk.ijk;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for the Polyv SDK's OnPreparedListener (com.easefun.polyvsdk.ijk, served by no
 * registry): told when an IjkVideoView has its video ready to play.
 */
public interface OnPreparedListener {

    void onPrepared(IMediaPlayer mp);
}
