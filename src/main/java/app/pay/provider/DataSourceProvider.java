/*
 * Package-private contract that hands out one RemoteDataSource through getDataSource2.
 */
package app.pay.provider;

interface DataSourceProvider {
    RemoteDataSource getDataSource2();
}
