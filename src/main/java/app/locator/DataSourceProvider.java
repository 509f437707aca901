/*
 * Package-private contract supplying a non-null UserDataSource; outside code reaches it through
 * DataSourceFactory.
 */
package app.locator;

import androidx.annotation.NonNull;

interface DataSourceProvider {
	@NonNull UserDataSource getDataSource();
}
