/*
 * A callback that takes no argument and returns no result, handed in through
 * LoginHandler.setActionHandler.
 */
package app.login2;

public interface Action {
    void run();
}
