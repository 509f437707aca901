/*
 * A final class with no fields or methods beyond the default constructor.
 */
package app.util2;

public final class Marker {
}
