package app.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import common.kV;

import java.lang.ref.WeakReference;

import keN.e8_2;

public final class WeakMessageHandler<T> extends Handler {
    public final e8_2<Message, kV> callback;
    public final WeakReference<T> ref;

    public WeakMessageHandler(e8_2<Message, kV> function1, Object obj) {
        // Bound to the main looper, so callbacks always run on the UI thread.
        super(Looper.getMainLooper());
        this.callback = function1;
        this.ref = new WeakReference<>((T) obj);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Messages are dropped once the referent has been collected.
        if (this.ref.get() != null) {
            this.callback.invoke(message);
        }
    }
}
