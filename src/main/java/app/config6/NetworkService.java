/*
 * Declares a startable service that reports its address, name and active state.
 */
package app.config6;

public interface NetworkService {
    void start();

    String getAddress();

    String getName();

    boolean isActive();
}
