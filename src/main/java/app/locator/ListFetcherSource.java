/*
 * Public interface that lets other packages obtain the ListFetcher declared by
 * ListFetcherProvider.
 */
package app.locator;

public interface ListFetcherSource extends ListFetcherProvider {}
