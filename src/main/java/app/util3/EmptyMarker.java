/*
 * Class with no fields, methods or constructors beyond the default.
 */
package app.util3;

public final class EmptyMarker {}
