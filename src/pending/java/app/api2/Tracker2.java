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
    void setListener(Config.Callback listener);
    
    /**
     * Nested callback reporting errors and events with a Context.
     */
    interface TrackerCallback 
    {
        void onError(Context ctx, String description);
        void onEvent(Context ctx, String event);
    }  
    
}
