package app.ui2;

import androidx.lifecycle.LifecycleOwner;

/**
 * Only onDestroy receives the lifecycle owner; the other callbacks take no arguments.
 */
public interface LifecycleCallbacks {
    void onCreate();

    void onDestroy(LifecycleOwner owner);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
