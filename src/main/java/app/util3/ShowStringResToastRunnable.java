/*
 * Runnable that shows a long toast with the text of a string resource, looked up through the
 * application context passed in.
 */
package app.util3;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ShowStringResToastRunnable implements Runnable {
    public final int resId;
    public final Context context;

    public ShowStringResToastRunnable(int resId, Application context) {
        this.resId = resId;
        this.context = context;
    }

    @Override
    public final void run() {
        // Resource id 0 is never a valid Android resource, so it is treated as nothing to show and
        // no toast appears.
        if (resId != 0) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG).show();
        }
    }
}
