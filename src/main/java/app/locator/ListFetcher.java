/*
 * Suspend-style contract, callable from Java, for loading the balances of the given currency types
 * as a Result2.
 */
package app.locator;

import androidx.annotation.NonNull;
import app.account6.CurrencyType;
import app.account6.BalanceInfo;
import app.paging2.Result2;
import kotlin.coroutines.Continuation;
import java.util.List;

public interface ListFetcher {
	Object fetchList(final @NonNull List<? extends CurrencyType> currencyTypes, final @NonNull Continuation<? super Result2<? extends List<BalanceInfo>>> continuation);
}
