package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a fragment-library object under its short name (the served fragment library has no
 * class by that name), with only what the app's DispatchRunnable (kind 2) and DispatchRunnable2
 * (kind 1) touch: the two lists n and aM that hold the registered back-pressed callbacks (cx), and
 * b5, which drops a callback from both.
 */
public class wB_2 {
    /** The registered callbacks. */
    public final List<cx> n = new ArrayList<>();

    /** The callbacks registered a second time, beside n. */
    public final List<cx> aM = new ArrayList<>();

    /** A back-pressed callback held in n and aM. */
    public interface cx {
    }

    /**
     * The item the merged runnable app.dispatch2.ActionTask (kind 2) hands to u_2.n; nothing in
     * the tree shows more of it.
     */
    public interface u_2 {
    }

    /** Drops the callback from both lists of owner. */
    public static void b5(wB_2 owner, cx callback) {
        owner.n.remove(callback);
        owner.aM.remove(callback);
    }
}
