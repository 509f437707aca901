/*
 * Package-private contract supplying a non-null ListFetcher; public access goes through
 * ListFetcherSource.
 */
package app.locator;

import androidx.annotation.NonNull;

interface ListFetcherProvider {
	@NonNull ListFetcher getListFetcher();
}
