/*
 * Declares a final class with no fields or methods.
 */
package app.stream.graph;

public final class EmptyMarker {
}
