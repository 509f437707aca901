/*
 * Runs on the main dispatcher after PayBalanceLoader's fetch succeeds: for each blue diamond entry
 * in the list it logs the amount and sets the view's text to that amount formatted by
 * formatLargeNumber. Nothing suspends, so the whole update happens in one invokeSuspend call.
 */
package app.pellenia;

import android.widget.TextView;

import app.account6.BalanceInfo;
import app.account6.CurrencyType;

import app.diagnostics.AppUtilsKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import text.StringDecoder;

import app.util3.AppLogger;

public final class PayBalanceUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<BalanceInfo> list;
    public final TextView view;

    public PayBalanceUpdater(List<BalanceInfo> list, TextView view, kotlin.coroutines.Continuation<? super PayBalanceUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.list = list;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayBalanceUpdater(this.list, this.view, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayBalanceUpdater) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object was) {
        String string2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in; otherwise the resume value plays no part.
        kotlin.ResultKt.throwOnFailure(was);
        // With an empty list the view keeps its old text; with several blue diamond entries the
        // last one's amount is what stays displayed.
        for (BalanceInfo balanceInfo : this.list) {
            CurrencyType currencyType = balanceInfo.getCurrencyType();
            switch (currencyType) {
                case CURRENCY_TYPE_BLUE_DIAMOND:
                    AppLogger appLogger = AppLogger.instance;
                    AppLogger.info(StringDecoder.stripNoiseChars("Pay$Fra%gme&nt"),
                            StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *amo+unt,: ") + balanceInfo.getAmount());
                    TextView textView = this.view;
                    // A null view is allowed: the logging still happens and only setText is
                    // skipped.
                    if (textView != null) {
                        string2 = AppUtilsKt.formatLargeNumber(balanceInfo.getAmount());
                        textView.setText(string2);
                    }
                    break;
                // Entries of any other currency type are passed over without logging.
                default:
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
