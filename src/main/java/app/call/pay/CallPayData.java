/*
 * Holds the coin balance and per-call rate shown by the pay window, with equality over both
 * fields. rate starts at -1, which PayEventViewModel treats as not yet set and fills once.
 */
package app.call.pay;

import ui.layout.CharAppender;
import text.StringDecoder;
import unnamed.CompositeMediaFactory;

public final class CallPayData {
    public int coins = 0;
    public int rate = -1;

    public CallPayData() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallPayData)) {
            return false;
        }
        CallPayData data = (CallPayData) other;
        if (coins != data.coins) {
            return false;
        }
        return rate == data.rate;
    }

    @Override
    public final int hashCode() {
        // Example: coins 10 and rate 5 give 10 * 31 + 5 = 315. Equal objects share both fields, so
        // they share hashes.
        return coins * 31 + rate;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.stripNoiseChars("Cal$lPa%yDa&ta('coi(ns="));
        CompositeMediaFactory.appendIntAndText(builder, coins, ", r$ate%=");
        return CharAppender.appendAndFinish(builder, rate, ')');
    }

    // the argument is not used; the field defaults apply
    public CallPayData(int i) {}
}
