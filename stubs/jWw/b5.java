/*
 * Stand-in for the VAP player's animation listener (IAnimListener) under the short name the app
 * implements: configuration ready, start, each rendered frame, completion, destruction, failure.
 */
package jWw;

public interface b5 {
    /** The video's configuration is known; true lets it play. */
    boolean bs(jVC.b5 config);

    /** Playback started. */
    void eG();

    /** A frame was rendered. */
    void j1(int frameIndex, jVC.b5 config);

    /** Playback completed. */
    void aM();

    /** The player was destroyed. */
    void fP();

    void onFailed(int errorType, String errorMsg);
}
