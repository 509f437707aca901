/*
 * An empty final configuration class with no members or behavior.
 */
package app.stub;

public final class EmptyConfig {}
