/*
 * Single-method contract that returns a boolean from a call with no arguments.
 */
package app.evaluate;

public interface Evaluator {

    boolean evaluate();
}
