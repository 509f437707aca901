package app.context;

import android.content.Context;

@Deprecated
public final class AppContextHolder {

    /**
     * Null until assigned; DisplayInfo reads it only once, in its static initializer, so it must
     * be set before DisplayInfo is first used.
     */
    public static Context appContext;
}
