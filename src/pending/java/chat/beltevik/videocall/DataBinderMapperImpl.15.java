package chat.beltevik.videocall;

import app.text.AppUtils;
import debug.DebugFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.ConnectSuccessBinding;
import app.ui.binding.SurfaceViewBinding;
import app.ui.binding.ShadowBinding;
import app.ui.binding.PagerBinding3;
import app.ui.binding.SystemNotificationGuideBinding;
import app.ui.binding.EnterMeltaTecDialogBinding;
import app.ui.binding.TaskTopUpGuideDialogBinding2;
import app.ui.binding.GameHomeBinding;
import app.ui.binding.NewCallBinding;
import app.ui.binding.UserInfoCardBinding2;
import app.ui.binding.FollowListBinding;
import app.ui.binding.FragmentPromotionPayBinding;
import app.ui.binding.ItemImageOnlyBinding;
import app.ui.binding.VipBuyToolbarBinding;
import app.ui.binding.TextViewBinding5;
import app.ui.binding.ItemTextOnlyBinding;
import app.ui.binding.ItemImageWithTitleBinding;
import app.ui.binding.ItemTextWithTagBinding;
import app.ui.binding.ItemLottieBinding2;
import app.ui.binding.LottieItemBinding;
import app.ui.binding.ItemTextBadgeBinding;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.ItemTextTitleBinding;
import app.ui.binding.ItemRichTextBinding;
import app.ui.binding.ViewIxreVioTaskBinding;
import app.ui.binding.ItemImageIconBinding;
import app.ui.binding.ImageOnlyBinding7;
import app.ui.binding.DtTextPrimaryBinding;
import app.ui.binding.ImageCardBinding4;
import app.ui.binding.DtTextSecondaryBinding;
import app.ui.binding.ImageCardAltBinding;
import app.ui.binding.AvatarFrameBinding;
import app.ui.binding.AvatarImageBinding;
import app.ui.binding.PhotoRowBinding;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.SignInCloseBinding;
import app.ui.binding.IconOnlyBinding;
import app.ui.binding.IconBaseBinding;
import app.ui.binding.PhotoBaseBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.NameTextOnlyBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.ViewContentBaseBinding;
import app.ui.binding.TextTitleBinding2;
import app.ui.binding.ContentBaseBinding;
import app.ui.binding.ImageSubtitleBinding;
import app.ui.binding.TextSubtitleBinding2;
import app.ui.binding.TextSubtitleBaseBinding;
import app.ui.binding.SingleImageBinding2;
import app.ui.binding.SingleTextBinding6;
import app.ui.binding.ImageItemBinding9;
import app.ui.binding.PopBannerBinding;
import app.ui.binding.LottieItemBinding2;
import app.ui.binding.TextItemBinding9;
import app.ui.binding.PayResultHalfBinding;
import app.ui.binding.TabMainBinding;
import app.ui.binding.RecommendPopBinding;
import app.ui.binding.VipBuyToolbarBinding2;
import app.ui.binding.HeartAnimBinding;
import app.ui.binding.AutoEquipBinding;
import app.ui.binding.CrushBonusDialogBinding;
import app.ui.binding.IxreVioBinding;
import app.ui.binding.PartyWallListBinding;
import app.ui.binding.TabChooseImageBinding;
import app.ui.binding.PayFragmentBinding;
import app.ui.binding.FollowGirlsBinding;
import app.ui.binding.VelvoToBinding;
import binding.TabListBinding;
import app.ui.binding.MatchSearchBinding;
import app.ui.binding.BagBinding;
import app.ui.binding.MyCouponBinding2;
import app.ui.binding.SignInEnterBinding;
import app.ui.binding.GiftListBinding;
import app.ui.binding.GameRankEntranceBinding;
import app.ui.binding.IntimacyRewardBinding;
import app.ui.binding.UserStatusBinding;
import app.ui.binding.TopGiftBinding;

import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import java.util.HashMap;

// Turns a view and its layout tag into the matching binding object.
// Local layout ids are grouped by fifty; each group is built by its own factory method.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to this mapper's local id, which runs from 1 to 714. It is
     * presized to 714 entries so filling it never makes the array grow.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(714);

    /**
     * Builds the binding for one inflated layout. It returns null when the layout id is not in
     * LAYOUT_IDS, or when the local id falls where no case matches. A view with no tag throws
     * RuntimeException. A view whose tag differs from the tag expected for its local id throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 cannot be a real local id.
        // The check below depends on that.
        int localId = LAYOUT_IDS.get(layoutId);
        ViewDataBinding result = null;
        if (localId > 0) {
            // The tag is read once and passed to every group, so no group factory has to handle a
            // null tag.
            Object tag = view.getTag();
            // This check runs before any group is chosen, so a view with no tag fails the same way
            // whatever its layout.
            if (tag == null) {
                String message = AppUtils.decode("vie$w m%ust& ha've (a t)ag");
                throw new RuntimeException(message);
            }
            // Picks the group of fifty that holds the local id. For example, local id 617 gives
            // 616 / 50 = 12, and local id 651 gives 650 / 50 = 13. Ids 1 to 50 give group 0 and
            // ids 701 to 714 give group 14. Because localId is at least 1, the index is never
            // negative.
            switch ((localId - 1) / 50) {
                case 0:
                    return createBinding(component, view, localId, tag);
                case 1:
                    return createBinding3(component, view, localId, tag);
                case 2:
                    return createBinding2(component, view, localId, tag);
                case 3:
                    return createBindingForLayout(component, view, localId, tag);
                case 4:
                    return createBinding4(component, view, localId, tag);
                case 5:
                    return createLayoutBinding(component, view, localId, tag);
                case 6:
                    return createBinding7(component, view, localId, tag);
                case 7:
                    return createBinding8(component, view, localId, tag);
                case 8:
                    return createBindingForLayout3(component, view, localId, tag);
                case 9:
                    return createBindingForLayoutTag(component, view, localId, tag);
                case 10:
                    return createBinding5(component, view, localId, tag);
                case 11:
                    return createBindingForLayout2(component, view, localId, tag);
                // Group 12 covers local ids 601 to 650 and is built here, not in a factory method.
                // Each case returns its binding through the shared variable below.
                case 12:
                    {
                        ViewDataBinding binding;
                        // Every case follows the same order. First it checks the tag, then it maps
                        // the views, builds the binding, links any includes, clears the root tag,
                        // stores the binding on the view and marks it fully dirty.
                        switch (localId) {
                            case 601:
                                // The expected string is the receiver of equals, so a tag that is
                                // not a String simply fails to match. It throws
                                // IllegalArgumentException, not ClassCastException.
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_273427438854_0")
                                        .equals(tag)) {
                                    // The failure message ends with the tag actually found, so a
                                    // wrong layout variant shows up in the exception text.
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_4274527368847 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                // Some bindings take (view, component) and do all their own setup.
                                // Others take (component, view, child views), and this method
                                // finishes their setup in the lines after the constructor.
                                binding = new TextSubtitleBinding2(view, component);
                                break;
                            case 602:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-pay._re/sul0t_h1alf2_453752444656_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_p/ay_0res1ult2_ha3lf_4457552464667 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TextTitleBinding2(view, component);
                                break;
                            case 603:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1289569888:82_;0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9129:568;888<2 i=s i>nva?lid@. RAeceBiveCd: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SingleImageBinding2(view, component);
                                break;
                            case 604:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1383679762:61_;0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9133:677;626<1 i=s i>nva?lid@. RAeceBiveCd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    // For a layout with one bound view, mapBindings is asked for a
                                    // single slot with no includes and no id table, and slot 0 is
                                    // the root view itself.
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ImageItemBinding9 imageItemBinding = new ImageItemBinding9(component, view, imageView);
                                    binding = imageItemBinding;
                                    // -1L sets all 64 dirty bits, so the first pass evaluates
                                    // every binding expression in the layout, not just the ones
                                    // marked as changed.
                                    imageItemBinding.mDirtyFlags = -1L;
                                    // Clears the view tag that mapBindings used to find this bound
                                    // view.
                                    imageItemBinding.imageView.setTag(null);
                                    // Stores the binding on the root view under R.id.dataBinding,
                                    // where the data binding library looks it up for an
                                    // already-bound view.
                                    view.setTag(R.id.dataBinding, binding);
                                    // Requests a full rebind. The binding is already stored on the
                                    // view by this point.
                                    imageItemBinding.invalidateAll();
                                    break;
                                }
                            case 605:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_1486019970:57_;0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9146:019;705<7 i=s i>nva?lid@. RAeceBiveCd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    TextItemBinding9 textItemBinding = new TextItemBinding9(component, view, textView);
                                    binding = textItemBinding;
                                    textItemBinding.mDirtyFlags = -1L;
                                    textItemBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textItemBinding.invalidateAll();
                                    break;
                                }
                            case 606:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_6783399321:6_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9673:393;216< is= in>val?id.@ ReAceiBvedC: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ImageSubtitleBinding imageSubtitleBinding = new ImageSubtitleBinding(component, view, imageView);
                                    binding = imageSubtitleBinding;
                                    imageSubtitleBinding.mDirtyFlags = -1L;
                                    imageSubtitleBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageSubtitleBinding.invalidateAll();
                                    break;
                                }
                            case 607:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-rec.omm/end0_li1ve_2roo3m_p4op_5ban6ner7_8089839099:8_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_r/eco0mme1nd_2liv3e_r4oom5_po6p_b7ann8er_9809:830;998< is= in>val?id.@ ReAceiBvedC: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = PopBannerBinding.sIncludes;
                                    // Three slots for this layout: slot 0 is the root FrameLayout,
                                    // slot 1 is the included binding and slot 2 is the DtTextView.
                                    // Each index must match the cast and the constructor argument
                                    // it feeds, or the cast throws ClassCastException.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, PopBannerBinding.sIncludes, PopBannerBinding.sViewsWithIds);
                                    ContentBaseBinding contentBaseBinding = (ContentBaseBinding) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    DtTextView textView = (DtTextView) mapped[2];
                                    PopBannerBinding popBannerBinding = new PopBannerBinding(component, view, contentBaseBinding, frameLayout, textView);
                                    popBannerBinding.mDirtyFlags = -1L;
                                    // An include may come back null, and then it is skipped. When
                                    // present, it is pointed at this binding so that rebinds the
                                    // include requests go through the binding that contains it.
                                    ViewDataBinding includeBinding = popBannerBinding.includeBinding;
                                    if (includeBinding != null) {
                                        includeBinding.mContainingBinding = popBannerBinding;
                                    }
                                    popBannerBinding.rootLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, popBannerBinding);
                                    popBannerBinding.invalidateAll();
                                    // The shared variable is set last here. It still holds the
                                    // same object that was stored on the view above.
                                    binding = popBannerBinding;
                                    break;
                                }
                            case 608:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01831349289838_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_12833349849885 is6 in7val8id.9 Re:cei;ved<: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemImageOnlyBinding imageOnlyBinding = new ItemImageOnlyBinding(component, view, imageView);
                                    binding = imageOnlyBinding;
                                    imageOnlyBinding.mDirtyFlags = -1L;
                                    imageOnlyBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 609:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_01971083263338_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_12970383643385 is6 in7val8id.9 Re:cei;ved<: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemImageWithTitleBinding imageWithTitleBinding = new ItemImageWithTitleBinding(component, view, imageView);
                                    binding = imageWithTitleBinding;
                                    imageWithTitleBinding.mDirtyFlags = -1L;
                                    imageWithTitleBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageWithTitleBinding.invalidateAll();
                                    break;
                                }
                            case 610:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-tab._ma/in_0945139822523_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_t/ab_0mai1n_924533982452 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    LottieAnimationView lottieView = (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    LottieItemBinding2 lottieItemBinding = new LottieItemBinding2(component, view, lottieView);
                                    binding = lottieItemBinding;
                                    lottieItemBinding.mDirtyFlags = -1L;
                                    lottieItemBinding.lottieView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    lottieItemBinding.invalidateAll();
                                    break;
                                }
                            case 611:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_223317497453_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_v/ip_0buy1_to2olb3ar_4223517967437 is8 in9val:id.; Re<cei=ved>: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = VipBuyToolbarBinding.sIncludes;
                                    // This layout passes includes but no id table. Slot 0 is the
                                    // root LinearLayout and slot 1 is the included
                                    // TextViewBinding5.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, VipBuyToolbarBinding.sIncludes, null);
                                    LinearLayout linearLayout = (LinearLayout) mapped[0];
                                    TextViewBinding5 textViewBinding = (TextViewBinding5) mapped[1];
                                    VipBuyToolbarBinding toolbarBinding = new VipBuyToolbarBinding(component, view, linearLayout, textViewBinding);
                                    binding = toolbarBinding;
                                    toolbarBinding.mDirtyFlags = -1L;
                                    toolbarBinding.rootLayout.setTag(null);
                                    ViewDataBinding includeBinding = toolbarBinding.includeBinding;
                                    if (includeBinding != null) {
                                        // Here binding already refers to toolbarBinding, so the
                                        // include is linked to the same object that is returned.
                                        includeBinding.mContainingBinding = binding;
                                    }
                                    view.setTag(R.id.dataBinding, binding);
                                    toolbarBinding.invalidateAll();
                                    break;
                                }
                            case 612:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_l+ayo,ut_-vip._bu/y_t0ool1bar2_523308450956_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_la-you.t_v/ip_0buy1_to2olb3ar_4523508560967 is8 in9val:id.; Re<cei=ved>: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemTextWithTagBinding textWithTagBinding = new ItemTextWithTagBinding(component, view, textView);
                                    binding = textWithTagBinding;
                                    textWithTagBinding.mDirtyFlags = -1L;
                                    textWithTagBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textWithTagBinding.invalidateAll();
                                    break;
                                }
                            case 613:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_p+op_,my_-bag._mo/re_0win1dow2_563620467452_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_po-p_m.y_b/ag_0mor1e_w2ind3ow_4566520667427 is8 in9val:id.; Re<cei=ved>: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ItemIconBinding(view, component);
                                break;
                            case 614:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13219487750346_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_1251986770734 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemTextOnlyBinding textOnlyBinding = new ItemTextOnlyBinding(component, view, textView);
                                    binding = textOnlyBinding;
                                    textOnlyBinding.mDirtyFlags = -1L;
                                    textOnlyBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 615:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_13755423658456_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_1755526368745 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    LottieAnimationView lottieView = (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemLottieBinding2 itemLottieBinding = new ItemLottieBinding2(component, view, lottieView);
                                    binding = itemLottieBinding;
                                    itemLottieBinding.mDirtyFlags = -1L;
                                    itemLottieBinding.lottieView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    itemLottieBinding.invalidateAll();
                                    break;
                                }
                            case 616:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_139164241544_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_195162641474 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemTextTitleBinding textTitleBinding = new ItemTextTitleBinding(component, view, textView);
                                    binding = textTitleBinding;
                                    textTitleBinding.mDirtyFlags = -1L;
                                    textTitleBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textTitleBinding.invalidateAll();
                                    break;
                                }
                            case 617:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933154751557_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_935157651577 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = ViewIxreVioTaskBinding.sIncludes;
                                    // Four slots: slot 0 is the root LinearLayout, slot 1 is the
                                    // included LottieItemBinding, slot 2 is the ImageView and slot
                                    // 3 is the TextView.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, ViewIxreVioTaskBinding.sIncludes, ViewIxreVioTaskBinding.sViewsWithIds);
                                    LottieItemBinding lottieItemBinding = (LottieItemBinding) mapped[1];
                                    ImageView imageView = (ImageView) mapped[2];
                                    LinearLayout linearLayout = (LinearLayout) mapped[0];
                                    TextView textView = (TextView) mapped[3];
                                    ViewIxreVioTaskBinding recordTaskBinding = new ViewIxreVioTaskBinding(component, view, lottieItemBinding, imageView, linearLayout, textView);
                                    recordTaskBinding.mDirtyFlags = -1L;
                                    ViewDataBinding includeBinding = recordTaskBinding.includeBinding;
                                    if (includeBinding != null) {
                                        includeBinding.mContainingBinding = recordTaskBinding;
                                    }
                                    recordTaskBinding.rootLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, recordTaskBinding);
                                    recordTaskBinding.invalidateAll();
                                    binding = recordTaskBinding;
                                    break;
                                }
                            case 618:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_an-cho.r_r/eco0rd_1tas2k_933694690532_60")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.anc/hor0_re1cor2d_t3ask4_935696690372 i8s i9nva:lid;. R<ece=ive>d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemTextBadgeBinding textBadgeBinding = new ItemTextBadgeBinding(component, view, textView);
                                    binding = textBadgeBinding;
                                    textBadgeBinding.mDirtyFlags = -1L;
                                    textBadgeBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textBadgeBinding.invalidateAll();
                                    break;
                                }
                            case 619:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1060627860842_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_710086289604:2 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemImageIconBinding imageIconBinding = new ItemImageIconBinding(component, view, imageView);
                                    binding = imageIconBinding;
                                    imageIconBinding.mDirtyFlags = -1L;
                                    imageIconBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageIconBinding.invalidateAll();
                                    break;
                                }
                            case 620:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1067567355826_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_710785639552:6 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ImageOnlyBinding7 imageOnlyBinding = new ImageOnlyBinding7(component, view, imageView);
                                    binding = imageOnlyBinding;
                                    imageOnlyBinding.mDirtyFlags = -1L;
                                    imageOnlyBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    imageOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 621:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_136524769788_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_713582469978: is; in<val=id.> Re?cei@vedA: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    DtTextPrimaryBinding textPrimaryBinding = new DtTextPrimaryBinding(component, view, textView);
                                    binding = textPrimaryBinding;
                                    textPrimaryBinding.mDirtyFlags = -1L;
                                    textPrimaryBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textPrimaryBinding.invalidateAll();
                                    break;
                                }
                            case 622:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_146107759883_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_714180759983: is; in<val=id.> Re?cei@vedA: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ItemRichTextBinding richTextBinding = new ItemRichTextBinding(component, view, textView);
                                    binding = richTextBinding;
                                    richTextBinding.mDirtyFlags = -1L;
                                    richTextBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    richTextBinding.invalidateAll();
                                    break;
                                }
                            case 623:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_1763727016807_90")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_717387209160:7 i;s i<nva=lid>. R?ece@iveAd: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    DtTextView textView = (DtTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    DtTextSecondaryBinding textSecondaryBinding = new DtTextSecondaryBinding(component, view, textView);
                                    binding = textSecondaryBinding;
                                    textSecondaryBinding.mDirtyFlags = -1L;
                                    textSecondaryBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    textSecondaryBinding.invalidateAll();
                                    break;
                                }
                            case 624:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_cr-ush._bo/nus0_di1alo2g_c3ont4ent5_656896775283_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.cru/sh_0bon1us_2dia3log4_co5nte6nt_765889679523: is; in<val=id.> Re?cei@vedA: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                // This binding is built by its own constructor from the view and
                                // component. None of the slot setup shown in the other cases
                                // happens here.
                                binding = new ImageCardAltBinding(view, component);
                                break;
                            case 625:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13132410955276_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_1153216095727 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ShapeableImageView imageView = (ShapeableImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    ThumbnailBinding thumbnailBinding = new ThumbnailBinding(component, view, imageView);
                                    binding = thumbnailBinding;
                                    thumbnailBinding.mDirtyFlags = -1L;
                                    thumbnailBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    thumbnailBinding.invalidateAll();
                                    break;
                                }
                            case 626:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_13933444356906_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_1953346436790 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ImageCardBinding4(view, component);
                                break;
                            case 627:
                                if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_ga-me_.ran/k_e0ntr1anc2e_532884406599_60")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.gam/e_r0ank1_en2tra3nce4_525884606979 i8s i9nva:lid;. R<ece=ive>d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new AvatarImageBinding(view, component);
                                break;
                            case 628:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_si-gin._in/_en0ter1_1322393875481_50")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.sig/in_0in_1ent2er_31324398575861 i7s i8nva9lid:. R;ece<ive=d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object viewsWithIds = SignInCloseBinding.sViewsWithIds;
                                    // This layout passes an id table but no includes. Slot 0 is
                                    // the root FrameLayout and slot 1 is the ImageView.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, SignInCloseBinding.sViewsWithIds);
                                    ImageView imageView = (ImageView) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    SignInCloseBinding signInCloseBinding = new SignInCloseBinding(component, view, imageView, frameLayout);
                                    binding = signInCloseBinding;
                                    signInCloseBinding.mDirtyFlags = -1L;
                                    signInCloseBinding.rootLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    signInCloseBinding.invalidateAll();
                                    break;
                                }
                            case 629:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.sta/tus0_1415942358376_40")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_s0tat1us_21453943458756 i6s i7nva8lid9. R:ece;ive<d: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    NameTextOnlyBinding nameTextBinding = new NameTextOnlyBinding(component, view, textView);
                                    binding = nameTextBinding;
                                    nameTextBinding.mDirtyFlags = -1L;
                                    nameTextBinding.textView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    nameTextBinding.invalidateAll();
                                    break;
                                }
                            case 630:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_11482441342148_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_t0op_1gif2t_13484441452186 is7 in8val9id.: Re;cei<ved=: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    PhotoRowBinding photoRowBinding = new PhotoRowBinding(component, view, imageView);
                                    binding = photoRowBinding;
                                    photoRowBinding.mDirtyFlags = -1L;
                                    photoRowBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    photoRowBinding.invalidateAll();
                                    break;
                                }
                            case 631:
                                {
                                    if (!AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_us-er_.top/_gi0ft_12102925358342_0")
                                            .equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.use/r_t0op_1gif2t_23109425558326 is7 in8val9id.: Re;cei<ved=: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                    IconOnlyBinding iconOnlyBinding = new IconOnlyBinding(component, view, imageView);
                                    binding = iconOnlyBinding;
                                    iconOnlyBinding.mDirtyFlags = -1L;
                                    iconOnlyBinding.imageView.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    iconOnlyBinding.invalidateAll();
                                    break;
                                }
                            case 632:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_cr)ush*_bo+nus,_im-age._ch/oos0e_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*cru+sh_,bon-us_.ima/ge_0cho1ose2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new ContentListBinding(view, component);
                                break;
                            case 633:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_e+nte,r_c-ar_.pre/vie0w_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_en-ter._ca/r_p0rev1iew2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new EnterMeltaTecDialogBinding(view, component);
                                break;
                            case 634:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_s+ign,_in-_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_si-gn_.in /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SignInBinding(view, component);
                                break;
                            case 635:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_s+yst,em_-not.ifi/cat0ion1_gu2ide3_0")
                                        .equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_sy-ste.m_n/oti0fic1ati2on_3gui4de 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new SystemNotificationGuideBinding(view, component);
                                break;
                            case 636:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_t+ask,_to-p_u.p_g/uid0e_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_ta-sk_.top/_up0_gu1ide2 is3 in4val5id.6 Re7cei8ved9: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TaskTopUpGuideDialogBinding2(view, component);
                                break;
                            case 637:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_di)alo*g_u+ser,_in-fo_.car/d_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*dia+log,_us-er_.inf/o_c0ard1 is2 in3val4id.5 Re6cei7ved8: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new UserInfoCardBinding2(view, component);
                                break;
                            case 638:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_fo)llo*w_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*fol+low, is- in.val/id.0 Re1cei2ved3: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object viewsWithIds = FollowListBinding.sViewsWithIds;
                                    // Two slots: slot 0 is the root SwipeRefreshLayout and slot 1
                                    // is the RecyclerView.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, FollowListBinding.sViewsWithIds);
                                    RecyclerView recyclerView = (RecyclerView) mapped[1];
                                    View refreshLayout = (SwipeRefreshLayout) mapped[0];
                                    // This constructor does not receive the child views. The two
                                    // fields are assigned right after it and before invalidateAll,
                                    // so the first rebind sees them set.
                                    FollowListBinding followListBinding = new FollowListBinding(view, 0, component);
                                    binding = followListBinding;
                                    followListBinding.recyclerView = recyclerView;
                                    followListBinding.refreshLayout = refreshLayout;
                                    followListBinding.mDirtyFlags = -1L;
                                    // refreshLayout is slot 0, the root view, so this clears the
                                    // root's tag just as the other cases do through their root
                                    // field.
                                    refreshLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    followListBinding.invalidateAll();
                                    break;
                                }
                            case 639:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ga)me_*v2_+0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*gam+e_v,2 i-s i.nva/lid0. R1ece2ive3d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new GameHomeBinding(view, component);
                                break;
                            case 640:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_ne)w_c*all+_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*new+_ca,ll -is .inv/ali0d. 1Rec2eiv3ed:4 ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = NewCallBinding.sIncludes;
                                    // Eight slots. Slots 1, 2 and 3 are includes: the surface
                                    // view, the shadow and the connect-success bindings. Slot 0 is
                                    // the root ConstraintLayout, slot 5 is an ImageView, and slots
                                    // 4, 6 and 7 are FrameLayouts.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 8, NewCallBinding.sIncludes, NewCallBinding.sViewsWithIds);
                                    SurfaceViewBinding surfaceViewBinding = (SurfaceViewBinding) mapped[1];
                                    ImageView imageView = (ImageView) mapped[5];
                                    FrameLayout frameLayout = (FrameLayout) mapped[7];
                                    ConnectSuccessBinding connectSuccessBinding = (ConnectSuccessBinding) mapped[3];
                                    FrameLayout frameLayout2 = (FrameLayout) mapped[6];
                                    ShadowBinding shadowBinding = (ShadowBinding) mapped[2];
                                    FrameLayout frameLayout3 = (FrameLayout) mapped[4];
                                    ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                    NewCallBinding newCallBinding = new NewCallBinding(component, view, surfaceViewBinding, imageView, frameLayout, connectSuccessBinding, frameLayout2, shadowBinding, frameLayout3, constraintLayout);
                                    binding = newCallBinding;
                                    newCallBinding.mDirtyFlags = -1L;
                                    // Each of the three includes is linked on its own, and any one
                                    // of them may be null without affecting the others.
                                    ViewDataBinding surfaceInclude = (SurfaceViewBinding) newCallBinding.surfaceViewBinding;
                                    if (surfaceInclude != null) {
                                        surfaceInclude.mContainingBinding = binding;
                                    }
                                    ViewDataBinding connectSuccessInclude = (ConnectSuccessBinding) newCallBinding.connectSuccessBinding;
                                    if (connectSuccessInclude != null) {
                                        connectSuccessInclude.mContainingBinding = binding;
                                    }
                                    ViewDataBinding shadowInclude = (ShadowBinding) newCallBinding.shadowBinding;
                                    if (shadowInclude != null) {
                                        shadowInclude.mContainingBinding = binding;
                                    }
                                    ((ConstraintLayout) newCallBinding.rootLayout).setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    newCallBinding.invalidateAll();
                                    break;
                                }
                            case 641:
                                {
                                    if (!AppUtils.decode("lay$out%/fr&agm'ent(_pa)rty*_wa+ll_,lis-t_0").equals(tag)) {
                                        String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*par+ty_,wal-l_l.ist/ is0 in1val2id.3 Re4cei5ved6: ",
                                                new StringBuilder(), tag);
                                        throw new IllegalArgumentException(message);
                                    }
                                    Object includes = PartyWallListBinding.sIncludes;
                                    // Five slots: slot 0 is the root FrameLayout, slot 1 is the
                                    // included PagerBinding3, slot 2 is the SwipeRefreshLayout,
                                    // slot 3 is the ViewPager2Recyclerview and slot 4 is the
                                    // TextView.
                                    Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, PartyWallListBinding.sIncludes, PartyWallListBinding.sViewsWithIds);
                                    PagerBinding3 pagerBinding = (PagerBinding3) mapped[1];
                                    FrameLayout frameLayout = (FrameLayout) mapped[0];
                                    ViewPager2Recyclerview recyclerview = (ViewPager2Recyclerview) mapped[3];
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) mapped[2];
                                    TextView textView = (TextView) mapped[4];
                                    PartyWallListBinding partyWallListBinding = new PartyWallListBinding(component, view, pagerBinding, frameLayout, recyclerview, refreshLayout, textView);
                                    binding = partyWallListBinding;
                                    partyWallListBinding.mDirtyFlags = -1L;
                                    ViewDataBinding includeBinding = partyWallListBinding.includeBinding;
                                    if (includeBinding != null) {
                                        includeBinding.mContainingBinding = binding;
                                    }
                                    partyWallListBinding.rootLayout.setTag(null);
                                    view.setTag(R.id.dataBinding, binding);
                                    partyWallListBinding.invalidateAll();
                                    break;
                                }
                            case 642:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_pa)y_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*pay+ is, in-val.id./ Re0cei1ved2: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new PayFragmentBinding(view, component);
                                break;
                            case 643:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_pr)omo*tio+n_p,ay_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*pro+mot,ion-_pa.y i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new FragmentPromotionPayBinding(view, component);
                                break;
                            case 644:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_c*hoo+se_,ima-ge_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_ch,oos-e_i.mag/e i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TabChooseImageBinding(view, component);
                                break;
                            case 645:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fa,ke_-mat.ch /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new VelvoToBinding(view, component);
                                break;
                            case 646:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*ake+_ma,tch-_sc.rol/l_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fa,ke_-mat.ch_/scr0oll1 is2 in3val4id.5 Re6cei7ved8: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MatchSearchBinding(view, component);
                                break;
                            case 647:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gir-ls_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fo,llo-w_g.irl/s i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new FollowGirlsBinding(view, component);
                                break;
                            case 648:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_f*oll+ow_,gro-up_.0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_fo,llo-w_g.rou/p i0s i1nva2lid3. R4ece5ive6d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new TabListBinding(view, component);
                                break;
                            case 649:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_m*y_b+ag_,0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_ba-g i.s i/nva0lid1. R2ece3ive4d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new BagBinding(view, component);
                                break;
                            case 650:
                                if (!AppUtils.decode("lay$out%/fr&agm'ent(_ta)b_m*y_c+oup,on_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'fra(gme)nt_*tab+_my,_co-upo.n i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                binding = new MyCouponBinding2(view, component);
                                break;
                            default:
                                binding = null;
                                break;
                        }
                        return binding;
                    }
                // Group 13 covers local ids 651 to 700.
                case 13:
                    return createBinding6(component, view, localId, tag);
                case 14:
                    // Group 14 covers local ids 701 to 714. An id from 715 to 750 would also land
                    // here, hit the default case and return null.
                    switch (localId) {
                        case 701:
                            {
                                if (!AppUtils.decode("lay$out%/la&you't_p(ay_)res*ult+_ha,lf_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_pa*y_r+esu,lt_-hal.f i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = PayResultHalfBinding.sIncludes;
                                // Eight slots with three includes. Slot 0 is a FrameLayout and
                                // slot 1 a ConstraintLayout. The includes are slot 2
                                // (TextSubtitleBaseBinding), slot 3 (ViewContentBaseBinding) and
                                // slot 4 (SingleTextBinding6). Slot 5 is the ProgressBar and slots
                                // 6 and 7 are TextViews.
                                Object[] mapped = ViewDataBinding.mapBindings(component, view, 8, PayResultHalfBinding.sIncludes, PayResultHalfBinding.sViewsWithIds);
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[1];
                                ViewContentBaseBinding contentBinding = (ViewContentBaseBinding) mapped[3];
                                FrameLayout frameLayout = (FrameLayout) mapped[0];
                                ProgressBar progressBar = (ProgressBar) mapped[5];
                                TextView textView = (TextView) mapped[7];
                                TextSubtitleBaseBinding subtitleBinding = (TextSubtitleBaseBinding) mapped[2];
                                TextView textView2 = (TextView) mapped[6];
                                SingleTextBinding6 singleTextBinding = (SingleTextBinding6) mapped[4];
                                PayResultHalfBinding payResultBinding = new PayResultHalfBinding(component, view, constraintLayout, contentBinding, frameLayout, progressBar, textView, subtitleBinding, textView2, singleTextBinding);
                                // result is set before the includes are linked because the links
                                // below use result as the containing binding.
                                result = payResultBinding;
                                payResultBinding.mDirtyFlags = -1L;
                                // Two views in this layout have their tags cleared, contentView
                                // here and containerView below.
                                payResultBinding.contentView.setTag(null);
                                ViewDataBinding includeBinding = payResultBinding.includeBinding;
                                if (includeBinding != null) {
                                    includeBinding.mContainingBinding = result;
                                }
                                payResultBinding.containerView.setTag(null);
                                ViewDataBinding secondIncludeBinding = payResultBinding.secondIncludeBinding;
                                if (secondIncludeBinding != null) {
                                    secondIncludeBinding.mContainingBinding = result;
                                }
                                ViewDataBinding thirdIncludeBinding = payResultBinding.thirdIncludeBinding;
                                if (thirdIncludeBinding != null) {
                                    thirdIncludeBinding.mContainingBinding = result;
                                }
                                view.setTag(R.id.dataBinding, result);
                                payResultBinding.invalidateAll();
                                break;
                            }
                        case 702:
                            if (!AppUtils.decode("lay$out%/la&you't_r(eco)mme*nd_+liv,e_r-oom._po/p_b0ann1er_20").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_re*com+men,d_l-ive._ro/om_0pop1_ba2nne3r i4s i5nva6lid7. R8ece9ive:d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new RecommendPopBinding(view, component);
                            break;
                        case 703:
                            if (!AppUtils.decode("lay$out%/la&you't_t(ab_)mai*n_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_ta*b_m+ain, is- in.val/id.0 Re1cei2ved3: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new TabMainBinding(view, component);
                            break;
                        case 704:
                            if (!AppUtils.decode("lay$out%/la&you't_v(ip_)buy*_to+olb,ar_-0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'lay(out)_vi*p_b+uy_,too-lba.r i/s i0nva1lid2. R3ece4ive5d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new VipBuyToolbarBinding2(view, component);
                            break;
                        case 705:
                            if (!AppUtils.decode("lay$out%/po&p_m'y_b(ag_)mor*e_w+ind,ow_-0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'pop(_my)_ba*g_m+ore,_wi-ndo.w i/s i0nva1lid2. R3ece4ive5d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new AutoEquipBinding(view, component);
                            break;
                        case 706:
                            if (!AppUtils.decode("lay$out%/vi&ew_'anc(hor)_re*cor+d_t,ask-_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_a)nch*or_+rec,ord-_ta.sk /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new IxreVioBinding(view, component);
                            break;
                        case 707:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'cha(t_t)itl*e_i+nti,mac-y_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_c)hat*_ti+tle,_in-tim.acy/ is0 in1val2id.3 Re4cei5ved6: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = HeartAnimBinding.sLayoutInfo;
                                // These bindings are built from an array of root views that holds
                                // only this view. No slot mapping happens in this method for them.
                                View[] views = {view};
                                result = new HeartAnimBinding(component, views);
                                break;
                            }
                        case 708:
                            if (!AppUtils.decode("lay$out%/vi&ew_'cru(sh_)bon*us_+dia,log-_co.nte/nt_00").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_c)rus*h_b+onu,s_d-ial.og_/con0ten1t i2s i3nva4lid5. R6ece7ive8d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new CrushBonusDialogBinding(view, component);
                            break;
                        case 709:
                            if (!AppUtils.decode("lay$out%/vi&ew_'gam(e_r)ank*_en+tra,nce-_0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_g)ame*_ra+nk_,ent-ran.ce /is 0inv1ali2d. 3Rec4eiv5ed:6 ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new GameRankEntranceBinding(view, component);
                            break;
                        case 710:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'int(ima)cy_*rel+ati,on_-cal.l_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_i)nti*mac+y_r,ela-tio.n_c/all0 is1 in2val3id.4 Re5cei6ved7: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = IntimacyRewardBinding.sLayoutInfo;
                                View[] views = {view};
                                result = new IntimacyRewardBinding(component, views);
                                break;
                            }
                        case 711:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'sig(in_)in_*ent+er_,0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_s)igi*n_i+n_e,nte-r i.s i/nva0lid1. R2ece3ive4d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = SignInEnterBinding.sIncludes;
                                // Four slots: slot 0 is the root ConstraintLayout, slot 1 is the
                                // included AvatarFrameBinding, slot 2 is the LottieAnimationView
                                // and slot 3 is the AnimEffectView.
                                Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, SignInEnterBinding.sIncludes, SignInEnterBinding.sViewsWithIds);
                                LottieAnimationView lottieView = (LottieAnimationView) mapped[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                AvatarFrameBinding avatarFrameBinding = (AvatarFrameBinding) mapped[1];
                                AnimEffectView effectView = (AnimEffectView) mapped[3];
                                SignInEnterBinding signInEnterBinding = new SignInEnterBinding(component, view, lottieView, constraintLayout, avatarFrameBinding, effectView);
                                signInEnterBinding.mDirtyFlags = -1L;
                                signInEnterBinding.rootLayout.setTag(null);
                                ViewDataBinding includeBinding = signInEnterBinding.includeBinding;
                                if (includeBinding != null) {
                                    includeBinding.mContainingBinding = signInEnterBinding;
                                }
                                view.setTag(R.id.dataBinding, signInEnterBinding);
                                signInEnterBinding.invalidateAll();
                                result = signInEnterBinding;
                                break;
                            }
                        case 712:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'use(r_g)ift*_ga+lle,ry_-0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_gi+ft_,gal-ler.y i/s i0nva1lid2. R3ece4ive5d: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object layoutInfo = GiftListBinding.sLayoutInfo;
                                View[] views = {view};
                                result = new GiftListBinding(component, views);
                                break;
                            }
                        case 713:
                            if (!AppUtils.decode("lay$out%/vi&ew_'use(r_s)tat*us_+0").equals(tag)) {
                                String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_st+atu,s i-s i.nva/lid0. R1ece2ive3d: ",
                                        new StringBuilder(), tag);
                                throw new IllegalArgumentException(message);
                            }
                            result = new UserStatusBinding(view, component);
                            break;
                        case 714:
                            {
                                if (!AppUtils.decode("lay$out%/vi&ew_'use(r_t)op_*gif+t_0").equals(tag)) {
                                    String message = DebugFormatter.buildMessage("The$ ta%g f&or 'vie(w_u)ser*_to+p_g,ift- is. in/val0id.1 Re2cei3ved4: ",
                                            new StringBuilder(), tag);
                                    throw new IllegalArgumentException(message);
                                }
                                Object includes = TopGiftBinding.sIncludes;
                                // Five slots with two includes. Slot 0 is the root
                                // ConstraintLayout, slot 1 is PhotoBaseBinding and slot 2 is
                                // IconBaseBinding. Slots 3 and 4 are the TextViews, which are
                                // passed to the constructor in the order slot 4, then slot 3.
                                Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, TopGiftBinding.sIncludes, TopGiftBinding.sViewsWithIds);
                                IconBaseBinding iconBaseBinding = (IconBaseBinding) mapped[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
                                PhotoBaseBinding photoBaseBinding = (PhotoBaseBinding) mapped[1];
                                TextView textView = (TextView) mapped[4];
                                TextView textView2 = (TextView) mapped[3];
                                TopGiftBinding topGiftBinding = new TopGiftBinding(component, view, iconBaseBinding, constraintLayout, photoBaseBinding, textView, textView2);
                                topGiftBinding.mDirtyFlags = -1L;
                                ViewDataBinding includeBinding = topGiftBinding.includeBinding;
                                if (includeBinding != null) {
                                    includeBinding.mContainingBinding = topGiftBinding;
                                }
                                topGiftBinding.rootLayout.setTag(null);
                                // The second include is linked separately and may be null on its
                                // own.
                                ViewDataBinding secondIncludeBinding = topGiftBinding.secondIncludeBinding;
                                if (secondIncludeBinding != null) {
                                    secondIncludeBinding.mContainingBinding = topGiftBinding;
                                }
                                view.setTag(R.id.dataBinding, topGiftBinding);
                                topGiftBinding.invalidateAll();
                                result = topGiftBinding;
                                break;
                            }
                        default:
                            break;
                    }
                    // Still null when the local id matched no case in this group.
                    return result;
                // A group index above 14 means a local id above 750. No binding is built for it,
                // and the method falls through to return null.
                default:
                    break;
            }
        }
        // This is reached when the layout id is not in LAYOUT_IDS, because a missing key gives a
        // local id of 0.
        return null;
    }

    /**
     * Holds a table from String keys to Integer layout values, sized for the same 714 layouts.
     */
    public static final class LayoutIds {
        /**
         * An initial capacity of 714 rounds up to 1024 buckets. At the default load factor of 0.75
         * that allows 768 entries, so all 714 fit without a rehash.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(714);
    }
}
