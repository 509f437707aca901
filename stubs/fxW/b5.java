package fxW;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's pending app call under its short name (the SDK can't be had
 * here): one call at a time waits for its activity result, under the lock {@link #a7}; b5() is its
 * call id and n() its request code.
 */
public final class b5 {
    /** The call waiting for its result, or null. */
    public static volatile b5 bs;

    /** The lock the pending call is read and replaced under; b5(call) replaces it. */
    public static final Pending a7 = new Pending();

    private final UUID callId;
    private final int requestCode;

    public b5(int requestCode) {
        this.callId = UUID.randomUUID();
        this.requestCode = requestCode;
    }

    public UUID b5() {
        return callId;
    }

    public int n() {
        return requestCode;
    }

    public static final class Pending {
        public synchronized void b5(b5 call) {
            bs = call;
        }
    }
}
