package app.player2;

/**
 * The video page's player listener (app.video.flow.VideoContentFragment): a PlayerListener (the
 * form the player and VideoPlayerManager take) that also hears the player's state name, and
 * takes the player's errors under the name onPlayerError; a media id change needs no action.
 */
public interface VideoPlayerListener extends PlayerListener {
    /** The player's state by name (buffering, ready, ended, idle). */
    void onPlayerStateChanged(String state);

    void onPlayerError(Exception error);

    @Override
    default void onError(Exception error) {
        onPlayerError(error);
    }

    @Override
    default void onMediaIdChanged(String mediaId) {
    }
}
