/*
 * Four lifecycle callbacks, resume, pause, stop and destroy, for an implementer to handle.
 */
package app.svg;

public interface SvgLifecycle {
    void onResume();

    void onStop();

    void onDestroy();

    void onPause();
}
