package app.util3;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Runnable that shows a short toast with the stored message and skips it when ToastUtils.isBlank
 * is true. Toast needs a Looper thread, such as the main thread.
 */
public final class ToastMessageTask implements Runnable {

    public final String message;
    public final Context context;

    public ToastMessageTask(String message, Application context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public void run() {
        if (!ToastUtils.isBlank(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
