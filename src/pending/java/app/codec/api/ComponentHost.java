/*
 * Host contract extending GiftLevel, with a nested marker Tag and a listener type whose callbacks
 * cover start, stop and release.
 */
package app.codec.api;

public interface ComponentHost extends GiftLevel
{
    public interface Tag
    {
    }
    
    public interface LifecycleListener
    {
        void onStarted();
        
        void onStopped();
        
        void onReleased();
    }
}
