/*
 * Declares an empty final class that carries no state or behaviour.
 */
package app.camera2;

public final class ReservedPlaceholder {}
