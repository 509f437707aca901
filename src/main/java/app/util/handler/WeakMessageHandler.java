/*
 * Delivers messages on the main thread to a callback only while a weakly held object is still
 * reachable; once that object is collected, messages are dropped silently.
 */
package app.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class WeakMessageHandler<T> extends Handler {
    public final Function1<Message, Unit> callback;
    public final WeakReference<T> ref;

    public WeakMessageHandler(Function1<Message, Unit> function1, Object obj) {
        // Binding to the main looper means handleMessage runs on the UI thread, whatever thread
        // posts the message.
        super(Looper.getMainLooper());
        this.callback = function1;
        this.ref = new WeakReference<>((T) obj);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The callback itself is held strongly; only the referent decides whether it runs.
        if (this.ref.get() != null) {
            this.callback.invoke(message);
        }
    }
}
