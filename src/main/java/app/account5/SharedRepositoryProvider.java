/*
 * Public interface extending RepositoryProvider without adding members of its own.
 */
package app.account5;

public interface SharedRepositoryProvider extends RepositoryProvider {
}
