/*
 * Public interface extending StreamProvider without adding members of its own.
 */
package app.user;

public interface SharedStreamProvider extends StreamProvider {
}
