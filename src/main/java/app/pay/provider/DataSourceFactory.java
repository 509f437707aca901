/*
 * Public interface that inherits the package-private getDataSource2 contract and adds nothing.
 */
package app.pay.provider;

public interface DataSourceFactory extends DataSourceProvider {}
