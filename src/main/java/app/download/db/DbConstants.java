/*
 * A final class with no fields, methods or constants, so nothing reads from it.
 */
package app.download.db;

public final class DbConstants {
}
