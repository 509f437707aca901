package app.api2;

import android.content.Context;

import app.config11.Config;
import app.version.NamedValue;

/**
 * Set up with a Context and version, then given a Config.Callback listener.
 */
public interface Tracker2 
{
    void initialize(Context ctx, NamedValue version);
    /** A config callback is a tracker callback; it is set as one. */
    default void setListener(Config.Callback listener) {
        setListener((TrackerCallback) listener);
    }

    /** The listener the download reports its errors and events to. */
    void setListener(TrackerCallback listener);
    
    /**
     * Nested callback reporting errors and events with a Context.
     */
    interface TrackerCallback 
    {
        void onError(Context ctx, String description);
        void onEvent(Context ctx, String event);
    }  
    
}
