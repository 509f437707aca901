package androidx.lifecycle;

/** The Lifecycle.coroutineScope extension under the app's short name. */
public final class jM {

    private jM() {
    }

    public static LifecycleCoroutineScope b5(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
