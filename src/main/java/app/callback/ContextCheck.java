package app.callback;

import android.content.Context;
import android.content.pm.PackageManager;

public interface ContextCheck {

    /**
     * @param context the context to check
     */
    void verify(Context context) throws PackageManager.NameNotFoundException;
}
