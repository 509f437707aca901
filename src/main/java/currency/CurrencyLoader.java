/*
 * Loads the exchange balance: loadCurrency builds a ConfigRequest naming the specie and gold
 * currency types, sends it through the report service with the user-action reason and MIDDLE
 * options, and hands the resulting flow to CurrencyFlowCollector, which takes the first response.
 */
package currency;

import app.account6.CurrencyType;
import app.paging2.Result2;
import kotlin.coroutines.Continuation;
import app.exchange.ConfigRequest;
import app.exchange.ExchangeBalance;
import app.exchange.ExchangeConfigClient;
import app.exchange.ReportService;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

import com.beltevik.lib.scommon.RPCReason;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class CurrencyLoader implements CurrencyRepository {

    /**
     * The ExchangeConfigClient passed to the constructor, held as a ReportService.
     */
    public final ReportService repository;

    public CurrencyLoader(ExchangeConfigClient client) {
        this.repository = client;
    }

    @Override
    public Object loadCurrency(Continuation<? super Result2<ExchangeBalance>> continuation) {
        ConfigRequest request = new ConfigRequest(
                CurrencyType.CURRENCY_TYPE_SPECIE,
                CurrencyType.CURRENCY_TYPE_GOLD,
                4
        );
        // Unlike CatalogService, the reason value is read on each call rather than stored.
        Flow<ApiResponse<ExchangeBalance>> flow = repository
                .subscribeReport(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // Runs the collector on the Dispatchers.getIO() context. Returns the collector's result, or
        // COROUTINE_SUSPENDED while the response is pending.
        return BuildersKt.withContext(Dispatchers.getIO(), new CurrencyFlowCollector(flow, null), continuation);
    }
}
