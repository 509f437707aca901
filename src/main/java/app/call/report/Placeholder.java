/*
 * Declares an empty final class with no fields or methods.
 */
package app.call.report;

public final class Placeholder {
}
