/*
 * Declares three boolean checks, for availability, support and readiness, each made against an
 * Android Context.
 */
package app.api2;

import android.content.Context;

public interface ContextChecker {
    
    boolean isAvailable(Context ctx);
    boolean isSupported(Context ctx);
    boolean isReady(Context ctx);
    
}
