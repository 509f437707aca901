/*
 * Abstract binding base for the live guide dialog layout, reached through bind, which asks the
 * data binding library to bind a view of the dialog_live_guide layout. The constructor stores
 * fourteen included bindings and a few direct views passed in by a subclass. It then lifts nested
 * views out of nine of those includes into flat fields, and last looks up the dialog's section
 * views and buttons by id on the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LuckyDrawBaseBinding extends androidx.databinding.ViewDataBinding {
    
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_ID;
    /**
     * Source of cardOuter, cardInner, layoutCenter, ivIcon, tvLabel, tvValue, tvDesc, viewStripe,
     * viewFrame and viewGlow. Several of these sit one include deeper inside it.
     */
    public final LiveGuideCardBaseBinding headerBinding;
    /**
     * Source of cardTop, cardMiddle, layoutRight, ivArrow, viewSpacer and viewHighlight.
     */
    public final LiveGuideDialogBaseBinding cardBinding;
    /**
     * Two levels deep: the card inside headerBinding's includeTitle.
     */
    @NonNull
    public final CardView cardOuter;
    @NonNull
    public final CardView cardInner;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ConstraintLayout layoutCenter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    /**
     * Passed in directly and also held as rootListCard; both fields point to the same object.
     */
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * layoutTop and layoutBottom (the include hosts of slots 1 and 2) under the names
     * LiveGuideDialogBinding clears their tags by (GUESS: which is which, taken in slot order).
     */
    public final ConstraintLayout rootGoldCard;
    public final ConstraintLayout rootListCard;
    @NonNull
    public final ConstraintLayout layoutLeft;
    @NonNull
    public final CardView cardMiddle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ImageView ivStar;
    /**
     * Source of layoutLeft, ivStar, tvCoins, viewLine and viewShadow.
     */
    public final LiveGuideSvgaBaseBinding panelBinding;
    public final GuideTextSixBinding buttonBinding;
    public final ImageView ivBadge;
    public final GuideIconFiveBinding badgeBinding;
    @NonNull
    public final TextView tvRemain;
    @NonNull
    public final TextView tvCoins;
    public final GuideBannerBinding timerBinding;
    public final GuideLabelBinding listBinding;
    public final LiveGuideTextHolderBinding tabBinding;
    public final ImageView ivAvatar;
    /**
     * Source of ivCoin.
     */
    public final LiveGuideImageBaseBinding rankBinding;
    /**
     * Source of ivGift, read from its ivIcon.
     */
    public final BaseIconBinding ticketBinding;
    /**
     * Source of tvAmount.
     */
    public final LiveGuideTextBaseBinding prizeBinding;
    /**
     * Source of tvRemain.
     */
    public final GuideTitleBinding progressBinding;
    /**
     * Source of viewEdge.
     */
    public final GuideSevenBinding footerBinding;
    /**
     * Source of viewCorner, which is that include's root view.
     */
    public final LiveGuideViewBaseBinding ctaBinding;
    /**
     * Every View field from here to viewHighlight is read out of an include, except viewBackground
     * and viewDivider, which the subclass passes in.
     */
    @NonNull
    public final View viewSpacer;
    @NonNull
    public final View viewStripe;
    @NonNull
    public final View viewFrame;
    @NonNull
    public final View viewGlow;
    @NonNull
    public final View viewEdge;
    @NonNull
    public final View viewCorner;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewHighlight;
    /**
     * ivCoin and ivGift come from rankBinding and ticketBinding, not from the root.
     */
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivGift;

    // The say-hi, party, multi-party, live and game-room sections of the guide dialog, looked up
    // by id on the root, as the live guide dialog reads them.
    public final ConstraintLayout layoutParty;
    public final TextView tvPartyTitle;
    public final TextView tvPartyDesc;
    public final ImageView ivPartyAvatar;
    public final TextView btnPartyJoin;
    public final ConstraintLayout layoutSayHi;
    public final TextView tvSayHi;
    public final TextView tvSayHiTitle;
    public final TextView tvNickname;
    public final ImageView ivSayHiAvatar;
    public final CardView cardSayHiLive;
    public final CardView cardSayHiFrame;
    public final ConstraintLayout layoutMultiParty;
    public final TextView tvMultiPartyTitle;
    public final ImageView ivMultiPartyAvatar;
    public final TextView btnMultiPartyJoin;
    public final ConstraintLayout layoutLive;
    public final ImageView ivLiveAvatar;
    public final CardView cardLive;
    public final CardView cardLiveFrame;
    public final TextView btnLiveJoin;
    public final ConstraintLayout layoutGameRoom;
    public final TextView tvGameRoomTitle;
    public final ImageView ivGameRoomAvatar;
    public final ImageView ivGameRoomClose;
    public final TextView btnGameRoomJoin;
    public final ImageView ivClose;
    public final TextView btnJoin;

    static {
        DEFAULT_ID = 0;
    }

    public LuckyDrawBaseBinding(Object bindingComponent, View root, LiveGuideCardBaseBinding headerBinding,
            LiveGuideDialogBaseBinding cardBinding, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
            LiveGuideSvgaBaseBinding panelBinding, GuideTextSixBinding buttonBinding, GuideIconFiveBinding badgeBinding,
            GuideBannerBinding timerBinding, GuideLabelBinding listBinding, LiveGuideTextHolderBinding tabBinding,
            ImageView ivAvatar, LiveGuideImageBaseBinding rankBinding, BaseIconBinding ticketBinding, ImageView ivBadge,
            LiveGuideTextBaseBinding prizeBinding, GuideTitleBinding progressBinding, TextView tvTitle,
            TextView tvSubtitle, View viewBackground, View viewDivider, GuideSevenBinding footerBinding,
            LiveGuideViewBaseBinding ctaBinding
                     ) {
        // 14 is the local observed field count, one per include parameter.
        super(bindingComponent, root, 14);
        this.headerBinding = headerBinding;
        this.cardBinding = cardBinding;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.rootGoldCard = layoutTop;
        this.rootListCard = layoutBottom;
        this.panelBinding = panelBinding;
        this.buttonBinding = buttonBinding;
        this.badgeBinding = badgeBinding;
        this.timerBinding = timerBinding;
        this.listBinding = listBinding;
        this.tabBinding = tabBinding;
        this.ivAvatar = ivAvatar;
        this.rankBinding = rankBinding;
        this.ticketBinding = ticketBinding;
        this.ivBadge = ivBadge;
        this.prizeBinding = prizeBinding;
        this.progressBinding = progressBinding;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewBackground = viewBackground;
        this.viewDivider = viewDivider;
        this.footerBinding = footerBinding;
        this.ctaBinding = ctaBinding;
        // From here, every line reads through an include. headerBinding, cardBinding,
        // panelBinding, rankBinding, ticketBinding, prizeBinding, progressBinding, footerBinding
        // and ctaBinding must be non-null, as must the nested includes of headerBinding and
        // cardBinding. Any null throws NullPointerException before the id lookups run.
        this.cardOuter = headerBinding.includeTitle.card;
        this.cardInner = headerBinding.cardRender;
        this.layoutCenter = headerBinding.layoutRoot;
        this.ivIcon = headerBinding.includeImage.imageView;
        this.tvLabel = headerBinding.includeProgress.textView;
        this.tvValue = headerBinding.tvNameLiveOne;
        this.tvDesc = headerBinding.tvGoBtn;
        this.viewStripe = headerBinding.includeButton.view;
        this.viewFrame = headerBinding.viewLiveOne;
        this.viewGlow = headerBinding.includeView.view;
        // cardBinding's nested includeOne, includeThree, includeFour and includeFive are read
        // through as well.
        this.cardTop = cardBinding.cardRender;
        this.cardMiddle = cardBinding.includeOne.card;
        this.layoutRight = cardBinding.layoutRoot;
        this.ivArrow = cardBinding.includeThree.imageView;
        TextView tvIncludeFour = cardBinding.includeFour.textView;
        this.viewSpacer = cardBinding.viewTopOne;
        this.viewHighlight = cardBinding.includeFive.view;
        // panelBinding supplies its own root layout and two nested includes here.
        this.layoutLeft = panelBinding.layoutRoot;
        this.ivStar = panelBinding.includeGuide.imageView;
        this.tvCoins = panelBinding.includeGuideLive.textView;
        this.viewLine = panelBinding.viewTopOne;
        this.viewShadow = panelBinding.viewBottomOne;
        this.ivCoin = rankBinding.imageView;
        this.ivGift = ticketBinding.ivIcon;
        this.tvAmount = prizeBinding.textView;
        this.tvRemain = progressBinding.textView;
        this.viewEdge = footerBinding.view;
        this.viewCorner = ctaBinding.rootView;
        // Each lookup searches the whole tree under root, including views inside the includes, so
        // an id repeated in several places returns the first match.
        this.layoutParty = root.findViewById(chat.beltevik.videocall.R.id.layoutParty);
        this.tvPartyTitle = root.findViewById(chat.beltevik.videocall.R.id.tvPartyTitle);
        this.tvPartyDesc = root.findViewById(chat.beltevik.videocall.R.id.tvPartyDesc);
        this.ivPartyAvatar = root.findViewById(chat.beltevik.videocall.R.id.ivPartyAvatar);
        this.btnPartyJoin = root.findViewById(chat.beltevik.videocall.R.id.btnPartyJoin);
        this.layoutSayHi = root.findViewById(chat.beltevik.videocall.R.id.layoutSayHi);
        this.tvSayHi = root.findViewById(chat.beltevik.videocall.R.id.tvSayHi);
        this.tvSayHiTitle = root.findViewById(chat.beltevik.videocall.R.id.tvSayHiTitle);
        this.tvNickname = root.findViewById(chat.beltevik.videocall.R.id.tvNickname);
        this.ivSayHiAvatar = root.findViewById(chat.beltevik.videocall.R.id.ivSayHiAvatar);
        this.cardSayHiLive = root.findViewById(chat.beltevik.videocall.R.id.cardSayHiLive);
        this.cardSayHiFrame = root.findViewById(chat.beltevik.videocall.R.id.cardSayHiFrame);
        this.layoutMultiParty = root.findViewById(chat.beltevik.videocall.R.id.layoutMultiParty);
        this.tvMultiPartyTitle = root.findViewById(chat.beltevik.videocall.R.id.tvMultiPartyTitle);
        this.ivMultiPartyAvatar = root.findViewById(chat.beltevik.videocall.R.id.ivMultiPartyAvatar);
        this.btnMultiPartyJoin = root.findViewById(chat.beltevik.videocall.R.id.btnMultiPartyJoin);
        this.layoutLive = root.findViewById(chat.beltevik.videocall.R.id.layoutLive);
        this.ivLiveAvatar = root.findViewById(chat.beltevik.videocall.R.id.ivLiveAvatar);
        this.cardLive = root.findViewById(chat.beltevik.videocall.R.id.cardLive);
        this.cardLiveFrame = root.findViewById(chat.beltevik.videocall.R.id.cardLiveFrame);
        this.btnLiveJoin = root.findViewById(chat.beltevik.videocall.R.id.btnLiveJoin);
        this.layoutGameRoom = root.findViewById(chat.beltevik.videocall.R.id.layoutGameRoom);
        this.tvGameRoomTitle = root.findViewById(chat.beltevik.videocall.R.id.tvGameRoomTitle);
        this.ivGameRoomAvatar = root.findViewById(chat.beltevik.videocall.R.id.ivGameRoomAvatar);
        this.ivGameRoomClose = root.findViewById(chat.beltevik.videocall.R.id.ivGameRoomClose);
        this.btnGameRoomJoin = root.findViewById(chat.beltevik.videocall.R.id.btnGameRoomJoin);
        this.ivClose = root.findViewById(chat.beltevik.videocall.R.id.ivClose);
        this.btnJoin = root.findViewById(chat.beltevik.videocall.R.id.btnJoin);
    }

    /**
     * Uses the library's default component and otherwise behaves like the two-argument form.
     */
    public static LuckyDrawBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library resolves the binding for this layout id, and the cast assumes what it returns
     * extends LuckyDrawBaseBinding.
     */
    public static LuckyDrawBaseBinding bind(android.view.View view, Object component) {
        return (LuckyDrawBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_live_guide);
    }
}
