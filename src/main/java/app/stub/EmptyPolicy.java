/*
 * An empty final policy class that declares nothing and does nothing.
 */
package app.stub;

public final class EmptyPolicy {}
