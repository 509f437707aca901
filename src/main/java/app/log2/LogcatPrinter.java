/*
 * Sends a message to Android's Log at a level chosen from a numeric priority, and prints nothing
 * while the static enabled flag is false.
 */
package app.log2;

import android.util.Log;

public final class LogcatPrinter 
{
    public static boolean enabled;
    
    public static void println(int priority, String tag, String msg)
    {
        if (!enabled) return;
        
        // Priorities map 1 to verbose, 2 to debug, 3 to info, 4 to warn and 5 to error; any other
        // value, such as 0 or 6, falls back to debug.
        switch (priority)
        {
            case 1:
            {
                Log.v(tag, msg);
                break;
            }
            case 2:
            {
                Log.d(tag, msg);
                break;
            }
            case 5:
            {
                Log.e(tag, msg);
                break;
            }
            case 3:
            {
                Log.i(tag, msg);
                break;
            }
            case 4:
            {
                Log.w(tag, msg);
                break;
            }
            default:
            {
                Log.d(tag, msg);
                break;
            }
        }
    }
    
}
