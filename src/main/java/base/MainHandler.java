/*
 * Main-looper handler that runs the default handling and then, for a message whose what code is
 * 9999, flushes StatsReporter's pending reports.
 */
package base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 9999) {
            StatsReporter.instance.flushPending();
        }
    }
}
