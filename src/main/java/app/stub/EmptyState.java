/*
 * An empty final state class holding no fields and no methods.
 */
package app.stub;

public final class EmptyState {}
