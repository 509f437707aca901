package fxW;

/** Holder of the callback type analytics.params.MiscCallbacks is handed on as. */
public final class kt {
    private kt() {
    }

    /** Marks a callback object; MiscCallbacks declares no member of its own for it. */
    public interface b5 {
    }
}
