/*
 * Callbacks an implementer receives for a task's start, success and finish stages.
 */
package app.settings2;

public interface Listener {

    void onStart();

    void onSuccess();

    void onFinish();
}
