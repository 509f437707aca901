/*
 * Declares an empty final class with no members or behaviour.
 */
package app.constants3;

public final class Helpers {
}
