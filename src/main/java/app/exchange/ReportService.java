/*
 * Declares a Wire service whose report call turns a ConfigRequest into a Flow of
 * ApiResponse-wrapped ExchangeBalance values; subscribeReport forwards every argument unchanged to
 * it.
 */
package app.exchange;

import com.squareup.wire.Service;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface ReportService extends Service {
    Flow<ApiResponse<ExchangeBalance>> report(ConfigRequest configRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str);

    /** {@link #report} under the name the currency loader (currency.CurrencyLoader) subscribes by. */
    default Flow<ApiResponse<ExchangeBalance>> subscribeReport(ConfigRequest configRequest, int num, CacheMode cacheMode, Long cacheMaxAge, FakeCallOptions fakeCallOptions, String str) {
        // This default only delegates, so implementers supply report alone, and any change to
        // report's behaviour also reaches callers of subscribeReport.
        return report(configRequest, num, cacheMode, cacheMaxAge, fakeCallOptions, str);
    }
}
