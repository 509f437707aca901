/*
 * Holds the views of the payment layout for the screens that use it. The constructor stores the
 * direct views and nested bindings it is given, then copies single views out of those nested
 * bindings into flat fields. The getters hand those fields out under other names, so a caller can
 * reach a nested view without going through its binding. inflate builds the binding from the
 * activity_payment_layout resource with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final PaymentBaseBinding statsBinding;

    public final NoticeBaseBinding titleBinding;

    public final PosterBaseBinding headerBinding;

    public final ProfileListBinding listBinding;

    public final RecyclerView rvFollowList;

    public final TextView tvTitle;

    public final CaptionBaseBinding badgeBinding;

    public final LabelBaseBinding2 footerBinding;

    public final ViewBaseBinding3 bottomBarBinding;

    public final ConstraintLayout rootLayout;

    public final FrameLayout flFollowListFragment;

    public final TextView tvName;

    public final TextView tvLevel;

    public final View lineTop;

    public final View lineBottom;

    public final TextBaseBinding4 tabBinding;

    public final EmptyBaseBinding profileBinding;

    public final TextView tvCoin;

    public final View shadowView;

    public final TextView tvDiamond;

    public final TextView giftNameBinding;

    public final TextView tvFans;

    public final TextView tvLike;

    public final LinearLayout bannerBinding;

    public final ImageView bgBinding2;

    public final RecyclerView rvList;

    public final TextView tvBadge;

    /** The empty/retry container, under the name ActionClickListener reads it by. */
    public final LinearLayout bannerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The nested binding arguments headerBinding, profileBinding, statsBinding, listBinding,
     * titleBinding, footerBinding, badgeBinding and bottomBarBinding must be non-null, because the
     * constructor reads views from each of them. tabBinding is only stored.
     */
    public ProfileBindingBase(Object _bindingComponent, View _root, ConstraintLayout root, FrameLayout flFollowListFragment, PosterBaseBinding headerBinding, EmptyBaseBinding profileBinding, PaymentBaseBinding statsBinding, RecyclerView rvFollowList, ProfileListBinding listBinding, NoticeBaseBinding titleBinding, TextView tvTitle, TextView tvName, TextView tvLevel, LabelBaseBinding2 footerBinding, CaptionBaseBinding badgeBinding, TextBaseBinding4 tabBinding, ViewBaseBinding3 bottomBarBinding, View lineTop, View lineBottom) {
        // 9 is passed to ViewDataBinding as the number of local observable fields.
        super(_bindingComponent, _root, 9);
        this.rootLayout = root;
        this.flFollowListFragment = flFollowListFragment;
        this.headerBinding = headerBinding;
        this.profileBinding = profileBinding;
        this.statsBinding = statsBinding;
        this.rvFollowList = rvFollowList;
        this.listBinding = listBinding;
        this.titleBinding = titleBinding;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.footerBinding = footerBinding;
        this.badgeBinding = badgeBinding;
        this.tabBinding = tabBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        // From here on, the flat fields are copies of views owned by the nested bindings. tvLike
        // comes from two levels down, through statsBinding.likeBinding.
        this.bgBinding2 = headerBinding.ivBg;
        this.bannerBinding = profileBinding.llBanner;
        this.giftNameBinding = profileBinding.tvFollow;
        this.tvFans = statsBinding.tvFans;
        this.tvLike = statsBinding.likeBinding.tvLike;
        this.rvList = listBinding.rvList;
        this.tvCoin = titleBinding.tvCoin;
        this.tvDiamond = footerBinding.tvDiamond;
        this.tvBadge = badgeBinding.tvBadge;
        this.shadowView = bottomBarBinding.shadowView;
        // bannerLayout and bannerBinding refer to the same LinearLayout, profileBinding.llBanner.
        this.bannerLayout = bannerBinding;
    }

    /** The binding of activity_payment_layout, inflated through the data binding mapper. */
    public static ProfileBindingBase inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller must add the root view
        // itself.
        return (ProfileBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    // The views under the names the payment screen (PaymentActivity, TraderListUpdater) reads.
    public TextView getTitleText() { return tvTitle; }
    public TextView getNameText() { return tvName; }
    public TextView getLevelText() { return tvLevel; }
    /**
     * getRankText and getDiscountTag both return tvCoin, the view copied from titleBinding.
     */
    public TextView getRankText() { return tvCoin; }
    public TextView getDiamondText() { return tvDiamond; }
    public TextView getLikeText() { return tvLike; }
    public TextView getFansText() { return tvFans; }
    public View getDividerTop() { return lineTop; }
    public View getDividerBottom() { return lineBottom; }
    /**
     * getContentList returns the follow list passed in directly, while getGiftList returns the
     * list inside listBinding.
     */
    public RecyclerView getContentList() { return rvFollowList; }
    public RecyclerView getGiftList() { return rvList; }
    public FrameLayout getFrameContainer() { return flFollowListFragment; }
    /**
     * getAvatarImage returns the ivBg view of headerBinding.
     */
    public ImageView getAvatarImage() { return bgBinding2; }
    public TextView getDiscountTag() { return tvCoin; }
    public TextView getDiscountText() { return tvBadge; }
    /**
     * getStatusText returns profileBinding.tvFollow, which is held as giftNameBinding.
     */
    public TextView getStatusText() { return giftNameBinding; }
    public LinearLayout getListContainer() { return bannerBinding; }
    public ConstraintLayout getListView() { return rootLayout; }

}
