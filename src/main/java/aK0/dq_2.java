package aK0;

/** Holder of the switch listener that analytics.params.MiscCallbacks implements. */
public final class dq_2 {
    private dq_2() {
    }

    /** Told when a switch is turned on or off. */
    public interface cx {
        void cY(boolean enabled);
    }
}
