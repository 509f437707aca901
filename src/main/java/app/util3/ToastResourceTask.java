package app.util3;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Runnable that shows a short toast with the text of a string resource; resId 0 is treated as no
 * message and shows nothing.
 */
public final class ToastResourceTask implements Runnable {

    public final int resId;
    public final Context context;

    public ToastResourceTask(int resId, Application context) {
        this.resId = resId;
        this.context = context;
    }

    @Override
    public void run() {
        if (resId != 0) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }
}
