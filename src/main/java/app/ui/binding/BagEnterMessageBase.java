package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

public abstract class BagEnterMessageBase extends ViewDataBinding {
    public static final int bindingIndex;
    /** bindingIndex under the name the bag enter-message view reads before inflating. */
    public static final int bindingId = 0;
    public final ActionTextBaseBinding headerBinding;
    public final AnimEffectView animEffectView;
    public final BackgroundImageBinding footerBinding;
    public final ImageView ivDailyRank;
    public final ImageBaseBinding3 rankBinding;
    public final ImageView ivWeeklyRank;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;

    static {
        bindingIndex = 0;
    }

    public BagEnterMessageBase(Object containingComponent, View view, ActionTextBaseBinding headerBinding, AnimEffectView animEffectView, BackgroundImageBinding footerBinding, ImageView ivDailyRank, ImageBaseBinding3 rankBinding, ImageView ivWeeklyRank, LinearLayout rootLayout) {
        // 3 matches the three includes the subclass tracks as local fields 0 to 2.
        super(containingComponent, view, 3);
        this.headerBinding = headerBinding;
        this.animEffectView = animEffectView;
        this.footerBinding = footerBinding;
        this.ivDailyRank = ivDailyRank;
        this.rankBinding = rankBinding;
        this.ivWeeklyRank = ivWeeklyRank;
        this.rootLayout = rootLayout;
        // These aliases read through the includes, so headerBinding, footerBinding and rankBinding
        // must be non-null here. A null one throws NullPointerException.
        this.titleView = headerBinding.actionText;
        this.secondaryIcon = footerBinding.backgroundImage;
        this.tertiaryIcon = rankBinding.imageView;
    }
    /** The header's text (titleView), under the name the bag tab's entry-banner preview sets the joined-room line by. */
    public final TextView getJoinedText() {
        return titleView;
    }

    /** The first rank badge (daily), under the name the bag tab hands to FanRankBadges. */
    public final ImageView getRankBadgeIcon() {
        return ivDailyRank;
    }

    /** The second rank badge (weekly), under the name the bag tab hands to FanRankBadges. */
    public final ImageView getRankBadgeLabel() {
        return ivWeeklyRank;
    }

    /**
     * The level badge (the rank include's image, tertiaryIcon, whose include stands between the
     * daily and weekly rank badges), under the name the bag tab loads the level icon into.
     */
    public final ImageView getLevelIcon() {
        return tertiaryIcon;
    }
}
