package live.pusher;

import kotlin.jvm.functions.Function0;

/**
 * The live pusher's push check as a Runnable: running it runs the check. The kind is the place
 * that built it; nothing reads it.
 */
public final class PusherCheckRunnable implements Runnable {
    public final Function0<?> check;
    public final int kind;

    public PusherCheckRunnable(Function0<?> check, int kind) {
        this.check = check;
        this.kind = kind;
    }

    @Override
    public void run() {
        check.invoke();
    }
}
