package app.stats.provider;

import android.content.ContentValues;
import android.net.Uri;

import com.beltevik.lib.statistics.ipc.StatisticsProvider;

/**
 * An insert that reached the statistics provider before the app state was ready, posted to
 * StatsLog's handler: run hands it on to the provider's request handling.
 */
public final class ProviderInsertTask implements Runnable {
    public final StatisticsProvider provider;
    public final Uri uri;
    public final ContentValues values;

    public ProviderInsertTask(StatisticsProvider provider, Uri uri, ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public final void run() {
        StatisticsProvider.handleRequest(this.uri, this.values);
    }
}
