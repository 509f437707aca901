/*
 * Declares a final subclass of BaseSetup that adds no fields or methods.
 */
package app.stream.graph;

public final class ExtraSetup extends BaseSetup {
}
