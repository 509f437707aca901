/*
 * Declares a Wire service with one call that turns a CurrencyTypeRequest into a Flow of
 * ApiResponse-wrapped BalanceResponse values.
 */
package app.balance;

import com.squareup.wire.Service;

import app.network8.FakeCallOptions;
import app.network8.CacheMode;
import app.proto2.ApiResponse;

import kotlinx.coroutines.flow.Flow;

public interface NotifyService2 extends Service {
    Flow<ApiResponse<BalanceResponse>> streamNotices(CurrencyTypeRequest currencyTypeRequest, int i, CacheMode cacheMode, Long l, FakeCallOptions fakeCallOptions, String str);
}
