/*
 * Implements ListFetcher over a BalanceRepository. It opens one stream for the requested currency
 * types and keeps its first response through ListFetchSuspend on the IO dispatcher.
 */
package app.locator;

import androidx.annotation.NonNull;
import app.balance.BalanceRepository;
import app.balance.CurrencyTypeRequest;
import app.balance.BalanceRepository;
import app.account6.BalanceInfo;
import app.account6.CurrencyType;
import app.network8.FakeCallOptions;
import app.text.AppUtils;
import com.beltevik.lib.scommon.RPCReason;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.paging2.Result2;
import kotlin.coroutines.Continuation;

public final class ListFetcherImpl implements ListFetcher{
	public final @NonNull BalanceRepository service;

	public ListFetcherImpl(final @NonNull BalanceRepository service) {
		// Takes the repository AppComponent builds.
		this.service = service;
	}

	@Override
	public final Object fetchList(
		final @NonNull List<? extends CurrencyType> currencyTypes,
		final @NonNull Continuation<? super Result2<? extends List<BalanceInfo>>> continuation)
	{
		// The reason is looked up on every call. The stream is created before withContext, so only
		// its collection runs on IO. No check is made on currencyTypes, so an empty list goes into
		// the request as is.
		return BuildersKt.withContext(
			Dispatchers.getIO(),
			new ListFetchSuspend(service.streamNotices(
				new CurrencyTypeRequest(currencyTypes, 2),
				RPCReason.RPC_REASON_USER_ACTION.getValue(),
				null,
				null,
				FakeCallOptions.MIDDLE,
				AppUtils.stripNoiseChars("")
			), null),
			continuation
		);
	}
}
