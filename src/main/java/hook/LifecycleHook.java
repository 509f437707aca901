package hook;

/**
 * The app-start hook the process lifecycle observer (lib_commons ActivityUtil's appLifecycle) looks
 * up through AppJoint and tells when the app comes to the foreground.
 */
public interface LifecycleHook {
    void onAppStart();
}
