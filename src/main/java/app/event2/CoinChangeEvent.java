/*
 * An immutable coin-count event with value equality on the count, which also serves as its hash
 * code. getCoins returns the same field. toString passes a decoded label, the count and ')' to
 * BuilderUtils.appendAndBuild.
 */
package app.event2;

import app.text.StringDecoder;
import ui.layout.BuilderUtils;

public final class CoinChangeEvent {
    public final int coin;

    public CoinChangeEvent(int coin) {
        this.coin = coin;
    }

    /** The coins, under the name the me page reads them by. */
    public final int getCoins() {
        return coin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinChangeEvent)) {
            return false;
        }
        CoinChangeEvent o = (CoinChangeEvent) other;
        return this.coin == o.coin;
    }

    @Override
    public final int hashCode() {
        return this.coin;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Coi$nUp%dat&eEv'ent((ch)ang*edC+oin,s=")), this.coin, ')');
    }
}
