/*
 * Call status base: an int code that cannot change and a mutable boolean flag, both set by the
 * shared constructor.
 */
package app.liveroom.ui;

public abstract class CallStatus {
    public final int code;
    public boolean flag;

    public static final class CallStatusWithCode extends CallStatus {
        public int value;
        public CallStatusWithCode(boolean z, int i) {
            super(z, i);
        }
    }

    public static final class CallStatusDefault extends CallStatus {

        /**
         * Single shared instance with flag true and code 0, and its flag is public, so a write to
         * it affects every holder.
         */
        public static final CallStatusDefault IDLE = new CallStatusDefault(true, 0);


        public CallStatusDefault(boolean z, int i) {
            super(z, i);
        }
    }

    public CallStatus(boolean z, int i) {
        this.code = i;
        this.flag = z;
    }
}
