/*
 * Callback contract for two separate signals: a foreground or background change carrying the new
 * flag, and a tick with no arguments.
 */
package app.lifecycle2;

public interface StateListener {
    void onForegroundChanged(boolean foreground);

    void onTick();
}
