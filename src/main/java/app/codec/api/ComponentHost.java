package app.codec.api;

/**
 * Lifecycle host with a Tag marker and a listener for started, stopped and released events.
 */
public interface ComponentHost extends GiftLevel
{
    /** A node failed while running (the theme-match node's media load): the host takes the failure. */
    void fail(StatusCode2 status);

    public interface Tag
    {
    }
    
    public interface LifecycleListener
    {
        /** Playback started; by default hands on to onStarted2, the name EngineDetector overrides. */
        default void onStarted() {
            onStarted2();
        }

        /** Playback started, under the name EngineDetector overrides; nothing by default. */
        default void onStarted2() {
        }
        
        void onStopped();
        
        void onReleased();
    }
}
