/*
 * Contract with paired start and stop calls that return nothing.
 */
package app.resolver;

public interface Controller {
    void start();

    void stop();
}
