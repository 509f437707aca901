package app.player2;

/**
 * The video page's player listener (app.video.flow.VideoContentFragment): a PlayerListener (the
 * form the player and VideoPlayerManager take) that hears the player's state by name (the player
 * hands the state name to onMediaIdChanged, LivePlayer's playback-state callback) and takes the
 * player's errors under the name onPlayerError.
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
    default void onMediaIdChanged(String stateName) {
        onPlayerStateChanged(stateName);
    }
}
