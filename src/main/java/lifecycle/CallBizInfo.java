package lifecycle;

import android.os.HandlerThread;

/** A handler thread under the name the audio recording monitor builds its callback thread by. */
public final class CallBizInfo extends HandlerThread {
    public CallBizInfo(String name) {
        super(name);
    }
}
