/*
 * Looks up the wallet card's views once from a given root and exposes them under card-level names,
 * plus a mutable slot for the WalletBalance last set. The getters map clMyGems to the root,
 * clBeansCenter to the record block, the tvPayCoin group to the left side and the tvBeansCenter
 * group to the right side. A null root gives a holder whose view fields are all null, so callers
 * have to null-check what the getters return.
 */
package app.profile3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class WalletViewHolder {
    /**
     * Changed only through setState; it stays null until the first state is set.
     */
    public WalletBalance balance;
    public final ConstraintLayout beansLayout;
    public final ImageView beansIcon;
    public final TextView beansCenterText, beansNumText;
    public final ConstraintLayout coinsLayout, gemsLayout;
    public final ImageView coinIcon;
    public final TextView payCoinText, payCoinNumText;

    public WalletViewHolder(View view) {
        // Each lookup is guarded separately. findViewById can still return null when an id is not
        // in this layout.
        this.coinsLayout = view != null ? (ConstraintLayout) view.findViewById(R.id.clCoins) : null;
        this.gemsLayout = view != null ? (ConstraintLayout) view.findViewById(R.id.clMyGems) : null;
        this.payCoinText = view != null ? (TextView) view.findViewById(R.id.tvPayCoin) : null;
        this.coinIcon = view != null ? (ImageView) view.findViewById(R.id.coinIconIv) : null;
        this.payCoinNumText = view != null ? (TextView) view.findViewById(R.id.tvPayCoinNum) : null;
        this.beansLayout = view != null ? (ConstraintLayout) view.findViewById(R.id.clBeansCenter) : null;
        this.beansCenterText = view != null ? (TextView) view.findViewById(R.id.tvBeansCenter) : null;
        this.beansIcon = view != null ? (ImageView) view.findViewById(R.id.beansIconIv) : null;
        this.beansNumText = view != null ? (TextView) view.findViewById(R.id.tvBeansCenterNum) : null;
    }

    /**
     * The card under the names the me page reads it by: the card itself, the coins block on the
     * left and the beans (record) block on the right, and the balance last drawn.
     */
    public final ConstraintLayout getRoot() {
        return gemsLayout;
    }

    public final ConstraintLayout getRecordLayout() {
        return beansLayout;
    }

    public final TextView getLeftNumber() {
        return payCoinNumText;
    }

    public final ImageView getLeftIcon() {
        return coinIcon;
    }

    public final TextView getLeftTitle() {
        return payCoinText;
    }

    public final TextView getRightNumber() {
        return beansNumText;
    }

    public final ImageView getRightIcon() {
        return beansIcon;
    }

    public final TextView getRightTitle() {
        return beansCenterText;
    }

    public final WalletBalance getState() {
        return balance;
    }

    /**
     * Stores the reference as given; because both WalletBalance variants are immutable, the stored
     * state cannot change behind the holder.
     */
    public final void setState(WalletBalance state) {
        this.balance = state;
    }
}
