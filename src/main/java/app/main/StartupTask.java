/*
 * Single-method contract for startup work; BaseApplication.onCreate calls initialize once.
 */
package app.main;

public interface StartupTask {
    void initialize();
}
