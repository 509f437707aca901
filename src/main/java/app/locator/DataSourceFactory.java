/*
 * Public interface that lets other packages reach the package-private UserDataSource lookup.
 */
package app.locator;

public interface DataSourceFactory extends DataSourceProvider  {}
