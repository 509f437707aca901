/*
 * Declares a single readiness check whose answer is returned as a boolean.
 */
package app.config6;

public interface Readiness {
    boolean isReady();
}
