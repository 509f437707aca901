/*
 * Stand-in for the Facebook SDK's readiness check under the app's short name (the SDK is not
 * served; see com.facebook.u_2): checkReady throws unless the SDK has been initialized (u_2.eG has
 * run). app.events4.ProfileChangeTracker calls it before it builds its receiver.
 */
package app.util;

import com.facebook.u_2;

public final class Guards {
    private Guards() {
    }

    public static void checkReady() {
        if (!u_2.kt_2.get()) {
            throw new IllegalStateException("The Facebook SDK has not been initialized.");
        }
    }
}
