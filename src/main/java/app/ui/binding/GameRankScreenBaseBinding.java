/*
 * Abstract base holding the views of the fragment_game_v2 layout. The constructor stores the
 * root-level views and eight included bindings, then reads one view out of each include. It
 * finally exposes fourteen of these views under a second set of field names. Nothing here holds
 * variables or flags. The bind methods attach an existing view through the library and cast the
 * binding it returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.internal.widget.GameRankEntranceView;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;

public abstract class GameRankScreenBaseBinding extends androidx.databinding.ViewDataBinding  
{


    public static final int NONE;
    public final binding.GameRankEntranceBinding includedBinding;
    public final LiveListBinding includedBindingSeven;
    public final ImageView iconView;
    public final AnimEffectView carAnimView;
    public final SwipeLayoutBinding includedBindingEight;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Taken from the first include, not from the constructor arguments.
     */
    public final GameRankEntranceView rankEntranceView;
    public final binding.EdgeListBinding1 includedBindingSix;
    public final TextView footerTextTwo;
    public final binding.EdgeListBinding2 includedBindingFive;
    public final TextView titleView;
    public final RecommendBinding includedBindingFour;
    public final GameGuideBinding includedBindingTwo;
    public final NestedScrollView scrollView;
    public final GameTitleBinding includedBindingThree;
    public final EdgeTriggerRecyclerView rightRecyclerView;
    public final ImageView avatarView;
    public final TextView subtitleView;
    public final EdgeTriggerRecyclerView leftRecyclerView;
    public final ImageView closeIcon;

    // The same views under the names the game tab uses: its layout's ids, which the constructor
    // takes in their alphabetical order (bannerAnim, clBanner, the rank entrance, the three
    // images, the three lists, scrollContainer, then the four texts).
    public final AnimEffectView bannerAnim;
    public final ConstraintLayout clBanner;
    public final GameRankEntranceView rankEntrance;
    public final ImageView ivBannerCover;
    public final ImageView ivBannerIcon;
    public final ImageView ivGuide;
    public final RecyclerView rvCategory;
    public final EdgeTriggerRecyclerView rvGames;
    public final EdgeTriggerRecyclerView rvLive;
    public final NestedScrollView scrollContainer;
    public final TextView tvDiamond;
    public final TextView tvGold;
    public final TextView tvLiveMore;
    public final TextView tvLiveTitle;

    static
    {
        NONE = 0;
    }

    public GameRankScreenBaseBinding(Object bindingComponent, View root, 
            AnimEffectView carAnimView,
            ConstraintLayout rootLayout,
            binding.GameRankEntranceBinding includedBinding,
            GameGuideBinding includedBindingTwo,
            GameTitleBinding includedBindingThree,
            ImageView closeIcon,
            RecommendBinding includedBindingFour,
            binding.EdgeListBinding2 includedBindingFive,
            binding.EdgeListBinding1 includedBindingSix,
            NestedScrollView scrollView,
            SwipeRefreshLayout refreshLayout,
            LiveListBinding includedBindingSeven,
            SwipeLayoutBinding includedBindingEight,
            TextView titleView,
            TextView subtitleView
)
    {
        // 8 observed local fields, one for each included binding passed in.
        super(bindingComponent, 
root 
, 8);
        this.carAnimView = carAnimView;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.includedBindingTwo = includedBindingTwo;
        this.includedBindingThree = includedBindingThree;
        this.closeIcon = closeIcon;
        this.includedBindingFour = includedBindingFour;
        this.includedBindingFive = includedBindingFive;
        this.includedBindingSix = includedBindingSix;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.includedBindingSeven = includedBindingSeven;
        this.includedBindingEight = includedBindingEight;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // These reads come after the includes are stored and need each one to be non-null; a null
        // include throws NullPointerException during construction.
        this.rankEntranceView = this.includedBinding.rankEntranceView;
        this.iconView = this.includedBindingTwo.iconView;
        // avatarView and iconView both read a field named iconView, but from different includes:
        // includedBindingThree here and includedBindingTwo on the line above.
        this.avatarView = this.includedBindingThree.iconView;
        this.recyclerView = this.includedBindingFour.recyclerView;
        this.leftRecyclerView = this.includedBindingFive.recyclerView;
        this.rightRecyclerView = this.includedBindingSix.recyclerView;
        // footerText and footerTextTwo come from the seventh and eighth includes, so they are not
        // root-level views.
        this.footerText = this.includedBindingSeven.footerText;
        this.footerTextTwo = this.includedBindingEight.footerText;
        this.bannerAnim = carAnimView;
        this.clBanner = rootLayout;
        // Aliases that copy a derived field, such as this one or ivBannerCover, must stay below
        // the derivations above; placed earlier, they would copy null.
        this.rankEntrance = this.rankEntranceView;
        this.ivBannerCover = this.iconView;
        this.ivBannerIcon = this.avatarView;
        this.ivGuide = closeIcon;
        this.rvCategory = this.recyclerView;
        this.rvGames = this.leftRecyclerView;
        this.rvLive = this.rightRecyclerView;
        this.scrollContainer = scrollView;
        // tvDiamond and tvGold are the footer texts of includes seven and eight.
        this.tvDiamond = this.footerText;
        this.tvGold = this.footerTextTwo;
        // tvLiveMore is the view passed as titleView, and tvLiveTitle the view passed as
        // subtitleView.
        this.tvLiveMore = titleView;
        this.tvLiveTitle = subtitleView;
    }

    public static GameRankScreenBaseBinding bind(android.view.View view) {
        // Uses whatever default component is set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GameRankScreenBaseBinding bind(android.view.View view, Object component) {
        // Delegates to the library's bind for the fragment_game_v2 layout id and casts the binding
        // it returns to this base type.
        return (GameRankScreenBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_game_v2);
    }
}
