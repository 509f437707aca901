package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Most view fields are not constructor arguments. They are read out of included bindings, so those
 * includes must be non-null.
 */
public abstract class AbstractMainBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ROOT_ID = 0;
    public final Banner banner;
    public final ConstraintLayout clRoot;
    public final ContainerBaseBinding includedHeader;
    public final MainTopBinding includedTop;
    public final IncludeScrollBinding includedBody;
    public final MainFooterBinding includedFooter;
    public final MainBottomBinding includedBottom;
    public final ImageView ivBanner;
    public final ImageView ivIcon;
    public final ImageView ivLogo;
    public final ImageView ivTenth;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final TabLayout tabLayout;
    public final TextView tvEighth;
    public final TextView tvFifth;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvLast;
    public final TextView tvNinth;
    public final TextView tvSecond;
    public final TextView tvSeventh;
    public final TextView tvSixth;
    public final TextView tvSubtitle;
    public final TextView tvTenth;
    public final TextView tvThird;
    public final TextView tvTitle;
    public final View viewDivider;
    public final View viewExtra1;
    public final View viewExtra2;

    public AbstractMainBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ContainerBaseBinding containerBaseBinding, ImageView imageView, ImageView imageView2, MainTopBinding mainTopBinding, IncludeScrollBinding includeScrollBinding, MainFooterBinding mainFooterBinding, MainBottomBinding mainBottomBinding, TextView textView, TextView textView2, View view) {
        super(bindingComponent, root, 5);
        this.clRoot = constraintLayout;
        // includedHeader is stored but never dereferenced in this constructor.
        this.includedHeader = containerBaseBinding;
        this.ivBanner = imageView;
        this.ivLogo = imageView2;
        this.includedTop = mainTopBinding;
        this.includedBody = includeScrollBinding;
        this.includedFooter = mainFooterBinding;
        this.includedBottom = mainBottomBinding;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
        this.viewDivider = view;
        // Derived fields are read only after every include field above is assigned. If
        // includedTop, includedBody, includedFooter or includedBottom is null, this throws
        // NullPointerException.
        this.ivIcon = this.includedTop.nw;
        // Sixteen fields come from this one nested binding. Every nested include it reaches into,
        // such as sR, n7 and rg, must also be non-null.
        ProfileBaseBinding2 profileBaseBinding2 = this.includedBody.nw;
        this.banner = profileBaseBinding2.sR.nw;
        this.rvFirst = profileBaseBinding2.n7.nw;
        this.rvSecond = profileBaseBinding2.rg.nw;
        this.tvFirst = profileBaseBinding2.rI;
        this.tvSecond = profileBaseBinding2.sa.nw;
        this.tvThird = profileBaseBinding2.tK.nw;
        this.tvFourth = profileBaseBinding2.v9;
        this.tvFifth = profileBaseBinding2.wB;
        this.tvSixth = profileBaseBinding2.w3;
        this.tvSeventh = profileBaseBinding2.sj;
        this.tvEighth = profileBaseBinding2.vs.nw;
        this.tvNinth = profileBaseBinding2.vU;
        this.tvTenth = profileBaseBinding2.wm.nw;
        this.ivTenth = profileBaseBinding2.xW;
        this.viewExtra1 = profileBaseBinding2.Al.nw;
        this.viewExtra2 = profileBaseBinding2.AN.nw;
        this.tabLayout = this.includedFooter.nw;
        this.tvLast = this.includedBottom.nw;
    }

    /** The card pager ({@link #banner}), under the name the VIP card screen's pay handler reads it by. */
    public final Banner getPager() {
        return banner;
    }

    // The VIP card screen's pay handler reads these views by the names below; each is the view
    // CardRefreshJob sets the same way for a purchased card.

    /** {@link #tvLast}: the text that shows str_remain_reward once the card is purchased. */
    public final TextView getRemainText() {
        return tvLast;
    }

    /** {@link #tvTitle}: the price text, which shows str_already_have for a purchased new-user card. */
    public final TextView getAlreadyText() {
        return tvTitle;
    }

    /** {@link #clRoot}: the pay button, dimmed to half alpha for a purchased new-user card. */
    public final ConstraintLayout getRewardButton() {
        return clRoot;
    }

    /**
     * {@link #tvThird}: GUESS, the one view the card screen shows only for a purchased card (the
     * tree names no other view the handler's fade-in could mean).
     */
    public final TextView getRewardView() {
        return tvThird;
    }

    public static AbstractMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AbstractMainBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (AbstractMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_vip_card, null, false, component);
    }
}
