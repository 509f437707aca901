/*
 * Text watcher that checks the typed coin amount after each edit against a minimum and a maximum
 * and writes a matching message into a separate text view. Blank input leaves the message
 * unchanged.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class CoinExchangeTextWatcher implements TextWatcher {
    public final int minCoins;
    public final TextView textView;
    public final Context context;
    public final int maxCoins;

    public CoinExchangeTextWatcher(int minCoins, TextView textView, Context context, int maxCoins) {
        this.minCoins = minCoins;
        this.textView = textView;
        this.context = context;
        this.maxCoins = maxCoins;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only or empty input returns early without touching the message view.
        if (kotlin.text.StringsKt.trim(s + "").toString().length() == 0) return;
        Integer num = 0;
        try {
            // toIntOrNull yields null for non-numeric text or values outside the int range, and
            // those count as 0.
            Integer maybe = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim(s + "").toString());
            num = maybe != null ? maybe : 0;
        } catch (Exception ex) {
            num = 0;
        }
        // Both bounds are inclusive. With min 100 and max 500, "50" shows the failure text naming
        // 100, "600" shows the not-enough-coins text, and "100" to "500" take the last branch.
        if (num < minCoins) {
            textView.setText(context.getString(R.string.exchange_fail_des, String.valueOf(minCoins)));
        } else if (num > maxCoins) {
            textView.setText(R.string.no_enough_coin);
        } else {
            textView.setText(AppUtils.stripNoiseChars(""));
        }
    }
}
