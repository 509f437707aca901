package app.ui2;

import androidx.lifecycle.lO_2;

/**
 * Only onDestroy receives the lifecycle owner; the other callbacks take no arguments.
 */
public interface LifecycleCallbacks {
    void onCreate();

    void onDestroy(lO_2 owner);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
