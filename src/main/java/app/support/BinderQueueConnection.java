/*
 * Passes the binder of a bound service from the connection callback to a thread that waits for it,
 * through a queue that holds at most one binder at a time.
 */
package app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueueConnection implements ServiceConnection {

    public boolean connected = false;
    public final LinkedBlockingQueue<IBinder> binderQueue;

    public BinderQueueConnection() {
        // With a capacity of one, put blocks the callback thread until the previous binder has
        // been taken, so a waiting thread receives binders one at a time, in arrival order.
        binderQueue = new LinkedBlockingQueue<IBinder>(1);
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            binderQueue.put(service);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
//-------------------------- End of BinderQueueConnection --------------------------
}
