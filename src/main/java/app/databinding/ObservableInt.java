package app.databinding;

/**
 * AndroidX's ObservableInt with get under the short name b5 the tab bindings (TabSearchBinding,
 * TabVelvoToBinding) read the VelvoTo page's tab state by, and set under aM.
 */
public class ObservableInt extends androidx.databinding.ObservableInt {

    public ObservableInt() {
        super();
    }

    public ObservableInt(int value) {
        super(value);
    }

    public int b5() {
        return get();
    }

    /** set under the short name the VelvoTo page's match clicks move the tab state by. */
    public void aM(int value) {
        set(value);
    }
}
