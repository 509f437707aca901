/*
 * Declares a prompt that can be shown, with a callback deciding whether it may be shown or
 * skipped.
 */
package app.api2;

import android.content.Context;

import app.update3.UpdateDelegate;

public interface Prompt 
{
    
    interface PromptCallback 
    {
        boolean canShow(Context context);
        boolean canSkip(Context context);
    }
    
    void show();
    
    void setCallback(UpdateDelegate callback);
    
}
