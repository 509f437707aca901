package app.pellenia;

import android.widget.TextView;

import app.account6.BalanceInfo;
import app.account6.CurrencyType;

import app.diagnostics.AppUtilsKt;

import java.util.List;

import kii.oz_2;

import text.StringDecoder;

import app.util3.AppLogger;

/**
 * Writes fetched balances into view. Only blue diamond entries do anything. With several such
 * entries, the last amount is the one left shown.
 */
public final class BalanceUpdater extends j6L.gh implements keN.j1_2 {
    public final List<BalanceInfo> list;
    public final TextView view;

    public BalanceUpdater(List<BalanceInfo> list, TextView view, j86.a7_2<? super BalanceUpdater> continuation) {
        super(2, (j86.a7_2) continuation);
        this.list = list;
        this.view = view;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new BalanceUpdater(this.list, this.view, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceUpdater) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object was) {
        String string2;
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(was);
        // An empty list leaves the view unchanged and logs nothing.
        for (BalanceInfo balanceInfo : this.list) {
            CurrencyType currencyType = balanceInfo.getCurrencyType();
            switch (currencyType) {
                case CURRENCY_TYPE_BLUE_DIAMOND:
                    AppLogger appLogger = AppLogger.instance;
                    AppLogger.info(StringDecoder.stripNoiseChars("Hal$fSc%ree&nPa'yDi(alo)gFr*agm+ent"),
                            StringDecoder.stripNoiseChars("sho$wBl%ueD&iam'ond(Ent)er *amo+unt,: ") + balanceInfo.getAmount());
                    TextView textView = this.view;
                    // With a null view the amount is still logged above. Only the text update is
                    // skipped.
                    if (textView != null) {
                        string2 = AppUtilsKt.formatLargeNumber(balanceInfo.getAmount());
                        textView.setText(string2);
                    }
                    break;
                default:
                    break;
            }
        }
        return j21.kV.b5;
    }
}
