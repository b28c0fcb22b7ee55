package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player, served by no registry):
 * the player that an IjkVideoView hands to its OnPreparedListener. The stand-in decodes nothing,
 * so there is nothing to ask it.
 */
public interface IMediaPlayer {
}
