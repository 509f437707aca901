/*
 * Runnable that shows the stored message as a long toast in the given context. Messages that
 * ToastUtils.isBlank reports as blank are skipped without a toast.
 */
package app.util3;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ShowToastRunnable implements Runnable {
    public final String message;
    public final Context context;

    public ShowToastRunnable(String message, Application context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean blank = ToastUtils.isBlank(message);
        if (!blank) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
