/*
 * Two wallet states for the me page's wallet card: one for anchors, holding golden beans and
 * coins, and one for users, holding coins and beans. Both are immutable value types whose equals,
 * hashCode and toString use both long fields. WalletViewHolder keeps the most recently set
 * instance in its state slot.
 */
package app.profile3;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;
import app.text.AppUtils;

public abstract class WalletBalance {

    /**
     * Anchor variant; two instances are equal only when both goldenBeans and coins match.
     */
    public static final class AnchorBalance extends WalletBalance {
        public final long goldenBeans;
        public final long coins;

        public AnchorBalance(long goldenBeans, long coins) {
            this.goldenBeans = goldenBeans;
            this.coins = coins;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AnchorBalance)) return false;
            AnchorBalance that = (AnchorBalance) other;
            if (this.goldenBeans != that.goldenBeans) return false;
            return this.coins == that.coins;
        }

        @Override
        public final int hashCode() {
            long beans = this.goldenBeans;
            long coin = this.coins;
            // Each long is folded to an int by XOR of its high and low 32 bits, and goldenBeans is
            // weighted by 31. Example: goldenBeans 1 and coins 2 give 1*31 + 2 = 33.
            return ((int) (beans ^ (beans >>> 32))) * 31 + ((int) (coin ^ (coin >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("Anc$hor%(go&lde'nBe(ans)="));
            LongAppender.appendLong(sb, this.goldenBeans, ", c$oin%s=");
            // FieldAppender adds coins and the closing ')' and returns the finished text.
            return FieldAppender.appendField(sb, this.coins, ')');
        }
    }

    public static final class UserBalance extends WalletBalance {
        public final long coins, beans;

        public UserBalance(long coins, long beans) {
            this.coins = coins;
            this.beans = beans;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Because of the instanceof check, an AnchorBalance with the same numbers is never
            // equal to a UserBalance.
            if (!(other instanceof WalletBalance.UserBalance)) return false;
            WalletBalance.UserBalance that = (WalletBalance.UserBalance) other;
            if (this.coins != that.coins) return false;
            return this.beans == that.beans;
        }

        @Override
        public final int hashCode() {
            long coin = this.coins;
            long bean = this.beans;
            // Same fold as AnchorBalance, but here coins carries the weight of 31. Example: coins
            // 2 and beans 1 give 2*31 + 1 = 63, so swapping the two numbers changes the hash.
            return (int) (bean ^ (bean >>> 32)) + (((int) (coin ^ (coin >>> 32))) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("Use$r(c%oin&s="));
            LongAppender.appendLong(sb, this.coins, ", b$ean%s=");
            return FieldAppender.appendField(sb, this.beans, ')');
        }
    }
}
