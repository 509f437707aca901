package chat.beltevik.videocall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AbstractEditTextBinding2;
import app.ui.binding.BagItemCheckBinding;
import app.ui.binding.BagItemSelectBinding;
import binding.BagListBinding;
import app.ui.binding.BagNameBinding;
import app.ui.binding.BagWearingBinding;
import app.ui.binding.BagWearingItemBinding;
import binding.CommonEmptyListBinding;
import app.ui.binding.CountBadgeBinding;
import app.ui.binding.CouponBinding;
import app.ui.binding.CouponButtonBinding;
import app.ui.binding.CouponTextBinding;
import binding.DailyTaskBinding;
import binding.EasterEggInfoBinding;
import binding.VelvoToBinding;
import binding.VelvoToBinding2;
import binding.VelvoToBinding3;
import binding.VelvoToBinding4;
import binding.VelvoToBinding5;
import app.ui.binding.ImageFourBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.ImageSubBinding;
import app.ui.binding.ItemGiftBagBinding;
import app.ui.binding.ItemGiftIconBinding;
import app.ui.binding.ItemGiftSelectBinding;
import app.ui.binding.ItemMicGiftBoxBinding;
import binding.PanelGiftRichTextBinding;
import binding.PanelGiftTextBinding;
import binding.PartyTabBinding;
import binding.PartyWallIconBinding;
import binding.PartyWallImage2Binding;
import binding.PartyWallImage3Binding;
import binding.PartyWallImageBinding;
import binding.PartyWallMarqueeBinding;
import binding.PartyWallTextBinding;
import binding.PaymentEditTextBinding;
import app.ui.binding.PaymentListHalfBinding;
import binding.ProfileCardBinding;
import binding.ProfileCardImageBinding;
import binding.ScrollTextBinding;
import app.ui.binding.SvgaBinding;
import app.ui.binding.TextLabelRowBinding;
import app.ui.binding.UserAvatarImpl2Binding;
import app.ui.binding.UserAvatarImplBinding;
import app.ui.binding.UserNameBindingImpl;
import binding.VideoFragmentBinding;
import binding.VideoListBinding;
import app.ui.binding.VideoTabBindingImpl;
import binding.VideoTabFragmentBinding;
import app.ui.binding.ViewRowBinding;
import app.text.AppUtils;
import util.StringConcat;

import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.internal.widget.IconGroupView;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;
import chat.beltevik.videocall.lib_commons.widget.RedDotView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Maps the layout ids 501 to 550 to their generated binding classes. Each id accepts exactly one
 * tag value, and a view carrying any other tag is rejected rather than bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the given layout id after checking the root view's tag.
    public static ViewDataBinding createBinding5(
            DataBindingComponent component, View targetView, int id, Object tag
    ) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // Ids outside 501 to 550 skip the switch and fall to the null return at the end.
        switch (id) {
            // The literal is passed through AppUtils.stripNoiseChars, and only that result is
            // compared with the tag. Equality is tested from the string side, so a null tag gives
            // false and leads to the IllegalArgumentException instead of a NullPointerException.
            // Non-String tags also fail, because String.equals needs another String.
            case 501:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11352450398548_0")
                        .equals(tag)) {
                    // This group of cases (501 to 512, 525, 529, 532, 545) passes the view first
                    // and the component second. The inline cases pass them the other way round, so
                    // the argument order must follow each constructor.
                    return new VideoTabFragmentBinding(targetView, component);
                }
                // The exception is built from the fixed message and the received tag, so the
                // failure shows what the view actually carried. The id and tag did not match, and
                // no binding has been created or attached to the view at this point.
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_13354450958586 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 502:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_11962043300441_0")
                        .equals(tag)) {
                    return new VideoTabBindingImpl(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_13960443050416 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 503:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_12022234385840_0")
                        .equals(tag)) {
                    return new VideoFragmentBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_23022434855806 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 504:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_v.ide/o_t0ab_1621259338694_0")
                        .equals(tag)) {
                    return new VideoListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_vi0deo1_ta2b_632154938569 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 505:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_co-mmo.n_e/mpt0y_l1ist2_833962458456_0")
                        .equals(tag)) {
                    return new CommonEmptyListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.com/mon0_em1pty2_li3st_4839562568467 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 506:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_da-ily._ta/sk_0696160526053_0")
                        .equals(tag)) {
                    return new DailyTaskBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.dai/ly_0tas1k_629663056405 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 507:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ea-ste.r_e/gg_0inf1o_12972339740515_0")
                        .equals(tag)) {
                    return new EasterEggInfoBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.eas/ter0_eg1g_i2nfo3_1947235970651 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
                        new StringBuilder(), tag));
            case 508:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01301896272238_0")
                        .equals(tag)) {
                    return new VelvoToBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_12308396742285 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 509:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_01381839234638_0")
                        .equals(tag)) {
                    return new VelvoToBinding2(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_12388339344685 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 510:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_02141130268937_0")
                        .equals(tag)) {
                    return new VelvoToBinding3(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_22141330648975 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 511:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0333162123383_0")
                        .equals(tag)) {
                    return new VelvoToBinding4(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_323363213438 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 512:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0816144921413_0")
                        .equals(tag)) {
                    return new VelvoToBinding5(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_821643491441 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 513:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0pho1to_21533870435958_0")
                        .equals(tag)) {
                    // mapBindings is asked for one slot, and slot 0 holds the bound view. The cast
                    // must match the view type in the layout. A layout that declares a different
                    // type throws ClassCastException here, before the tag or binding state is
                    // touched.
                    ImageSubBinding binding = new ImageSubBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    // Setting the flags to -1L turns on all 64 bits, so every binding expression
                    // is treated as changed on the first pass. Leaving them at 0 could skip
                    // expressions whose inputs never change afterwards.
                    binding.dirtyFlags = -1L;
                    // The plain tag on the bound view is cleared once mapping has read it. This is
                    // separate from the keyed tag set next, which is the one data binding uses to
                    // find the binding from the view.
                    binding.boundView.setTag(null);
                    // Under the R.id.dataBinding key, the view now points to this binding, so
                    // later lookups from the view return this instance. This happens before
                    // invalidateAll, so the binding is linked before the first rebind is
                    // requested.
                    targetView.setTag(R.id.dataBinding, binding);
                    // This schedules the first full evaluation. All dirty bits are already set, so
                    // the whole layout is bound, not just part of it.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_p2hot3o_14538570365987 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 514:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_1233184782534_60")
                        .equals(tag)) {
                    // Same setup as the cases above, but the single bound view is a TextView. A
                    // layout whose slot 0 is not a TextView fails at this cast.
                    ScrollTextBinding binding = new ScrollTextBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_41235187682374 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 515:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_183569465656_0")
                        .equals(tag)) {
                    // The slot 0 view must be an SVGAImageView from the svgaplayer library. A
                    // plain ImageView in the layout would fail this cast.
                    SvgaBinding binding = new SvgaBinding(component, targetView,
                            (SVGAImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4185569665667 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 516:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_253577411450_0")
                        .equals(tag)) {
                    // The cast is to View only, so any view type in slot 0 is accepted. This case
                    // cannot fail on the cast because of the view's type.
                    ViewRowBinding binding = new ViewRowBinding(component, targetView,
                            (View) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4255577161407 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 517:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_363337480552_0")
                        .equals(tag)) {
                    TextLabelRowBinding binding = new TextLabelRowBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4363537860527 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 518:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fa-ke_.mat/ch_0scr1oll2_883366432059_0")
                        .equals(tag)) {
                    ImageRowBinding binding = new ImageRowBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fak/e_m0atc1h_s2cro3ll_4883566362097 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 519:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_153048415255_0")
                        .equals(tag)) {
                    UserAvatarImplBinding binding = new UserAvatarImplBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_4150548165257 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 520:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_1538924778591_60")
                        .equals(tag)) {
                    UserAvatarImpl2Binding binding = new UserAvatarImpl2Binding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_41585927678971 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 521:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_fo-llo.w_g/irl0s_w1all2_163829490653_0")
                        .equals(tag)) {
                    UserNameBindingImpl binding = new UserNameBindingImpl(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.fol/low0_gi1rls2_wa3ll_4168529960637 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 522:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_gi-ft_.mic/_li0st_1243245037944_0")
                        .equals(tag)) {
                    ItemMicGiftBoxBinding binding = new ItemMicGiftBoxBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.gif/t_m0ic_1lis2t_234344507594 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 523:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ms-g_u.ser/_in0fo_1alb2um_31034483576968_0")
                        .equals(tag)) {
                    ImageFrameBinding binding = new ImageFrameBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.msg/_us0er_1inf2o_a3lbu4m_15034683776988 is9 in:val;id.< Re=cei>ved?: ",
                        new StringBuilder(), tag));
            case 524:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_13300428554166_0")
                        .equals(tag)) {
                    BagItemSelectBinding binding = new BagItemSelectBinding(component, targetView,
                            (View) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_bu1bbl2e_l3ist4_1350026854716 8is 9inv:ali;d. <Rec=eiv>ed:? ",
                        new StringBuilder(), tag));
            case 525:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_b/ubb0le_1lis2t_335184940530_60")
                        .equals(tag)) {
                    // This case uses the view-then-component constructor, like 501 to 512. No
                    // dirty flags, tag clearing or invalidation is done here, so the constructor
                    // must handle that setup itself.
                    return new BagWearingBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_bu1bbl2e_l3ist4_355189640370 i8s i9nva:lid;. R<ece=ive>d: ",
                        new StringBuilder(), tag));
            case 526:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_11912472342145_0")
                        .equals(tag)) {
                    CouponBinding binding = new CouponBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_13914472452156 is7 in8val9id.: Re;cei<ved=: ",
                        new StringBuilder(), tag));
            case 527:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1203208934764_0")
                        .equals(tag)) {
                    CouponButtonBinding binding = new CouponButtonBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_230304894576 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 528:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_c/oup0on_1858289631934_0")
                        .equals(tag)) {
                    CouponTextBinding binding = new CouponTextBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_co1upo2n_835884961593 6is 7inv8ali9d. :Rec;eiv<ed:= ",
                        new StringBuilder(), tag));
            case 529:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14334582961667_0")
                        .equals(tag)) {
                    return new BagWearingItemBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_en1ter2_ms3g_l4ist5_1363487291866 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                        new StringBuilder(), tag));
            case 530:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_e/nte0r_m1sg_2lis3t_14571576663847_0")
                        .equals(tag)) {
                    BagItemCheckBinding binding = new BagItemCheckBinding(component, targetView,
                            (View) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_en1ter2_ms3g_l4ist5_1567177663884 9is :inv;ali<d. =Rec>eiv?ed:@ ",
                        new StringBuilder(), tag));
            case 531:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_1617992816329_40")
                        .equals(tag)) {
                    BagNameBinding binding = new BagNameBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_li1st_21673998416259 i6s i7nva8lid9. R:ece;ive<d: ",
                        new StringBuilder(), tag));
            case 532:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_l/ist0_221584241837_0")
                        .equals(tag)) {
                    return new BagListBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_li1st_2225384441875 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 533:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_25033695972628_0")
                        .equals(tag)) {
                    ProfileCardImageBinding binding = new ProfileCardImageBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_pr1ofi2le_3car4d_l5ist6_2073398592962 :is ;inv<ali=d. >Rec?eiv@ed:A ",
                        new StringBuilder(), tag));
            case 534:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_my-_ba.g_p/rof0ile1_ca2rd_3lis4t_653446525752_80")
                        .equals(tag)) {
                    ProfileCardBinding binding = new ProfileCardBinding(component, targetView,
                            (View) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.my_/bag0_pr1ofi2le_3car4d_l5ist6_637445825592 i:s i;nva<lid=. R>ece?ive@d: ",
                        new StringBuilder(), tag));
            case 535:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01011105292235_0")
                        .equals(tag)) {
                    PanelGiftTextBinding binding = new PanelGiftTextBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_12011305942255 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 536:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_01781166299337_0")
                        .equals(tag)) {
                    ItemGiftIconBinding binding = new ItemGiftIconBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_12781366949375 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 537:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0222124929163_0")
                        .equals(tag)) {
                    ItemGiftSelectBinding binding = new ItemGiftSelectBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_222223499416 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 538:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0408197227493_0")
                        .equals(tag)) {
                    PanelGiftRichTextBinding binding = new PanelGiftRichTextBinding(component, targetView,
                            (DtTextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_420893727449 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 539:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-nel._gi/ft_0660182723513_0")
                        .equals(tag)) {
                    ItemGiftBagBinding binding = new ItemGiftBagBinding(component, targetView,
                            (RedDotView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pan/el_0gif1t_626083273451 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 540:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._ta/b_704951555205_30")
                        .equals(tag)) {
                    PartyTabBinding binding = new PartyTabBinding(component, targetView,
                            (View) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0tab1_742955355045 i5s i6nva7lid8. R9ece:ive;d: ",
                        new StringBuilder(), tag));
            case 541:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01671061292332_0")
                        .equals(tag)) {
                    PartyWallMarqueeBinding binding = new PartyWallMarqueeBinding(component, targetView,
                            (MarqueeTextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_12670361942325 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 542:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_01941738217037_0")
                        .equals(tag)) {
                    PartyWallIconBinding binding = new PartyWallIconBinding(component, targetView,
                            (IconGroupView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_12947338147075 is6 in7val8id.9 Re:cei;ved<: ",
                        new StringBuilder(), tag));
            case 543:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0271136327153_0")
                        .equals(tag)) {
                    PartyWallTextBinding binding = new PartyWallTextBinding(component, targetView,
                            (TextView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_227133637415 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 544:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_05341546251_30")
                        .equals(tag)) {
                    PartyWallImageBinding binding = new PartyWallImageBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_52345346541 i5s i6nva7lid8. R9ece:ive;d: ",
                        new StringBuilder(), tag));
            case 545:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0563140129593_0")
                        .equals(tag)) {
                    return new CountBadgeBinding(targetView, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_526343019459 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 546:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0584148029893_0")
                        .equals(tag)) {
                    PartyWallImage2Binding binding = new PartyWallImage2Binding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_528443809489 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 547:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-rty._wa/ll_0923111720163_0")
                        .equals(tag)) {
                    PartyWallImage3Binding binding = new PartyWallImage3Binding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.par/ty_0wal1l_922313170416 5is 6inv7ali8d. 9Rec:eiv;ed:< ",
                        new StringBuilder(), tag));
            case 548:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_183441430954_0")
                        .equals(tag)) {
                    // Two slots are mapped, and the included layouts come from
                    // PaymentListHalfBinding.INCLUDED_LAYOUTS. Slot 0 is the LinearLayout and slot
                    // 1 is the included binding. Changing the slot count or the include table
                    // shifts these indexes.
                    Object[] bindings = ViewDataBinding.mapBindings(component, targetView, 2, PaymentListHalfBinding.INCLUDED_LAYOUTS, null);
                    // The constructor takes slot 1 before slot 0, which is the reverse of their
                    // array order. Swapping them would cast the LinearLayout to
                    // AbstractEditTextBinding2 and fail.
                    PaymentListHalfBinding binding = new PaymentListHalfBinding(component, targetView, (AbstractEditTextBinding2) bindings[1], (LinearLayout) bindings[0]);
                    // All bits are set before the included binding is linked. This way the first
                    // pass covers both this binding and the include once the link exists.
                    binding.dirtyFlags = -1L;
                    // Link the included binding back to its container.
                    ViewDataBinding included = binding.includedBinding;
                    // The included binding can be null, and then the link is skipped. Without the
                    // link, changes in the include would not reach this binding.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    // Only the rootLayout tag is cleared here, not a single boundView as in the
                    // other cases. The included binding's views are left to that binding.
                    binding.rootLayout.setTag(null);
                    // The binding is attached under the data binding key only after the include is
                    // linked. Anything that reads the tag therefore sees a fully wired binding.
                    targetView.setTag(R.id.dataBinding, binding);
                    // invalidateAll runs last, after the include link and tag are in place, so the
                    // first pass reaches the included binding through its container.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4184541360947 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 549:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_373994490052_0")
                        .equals(tag)) {
                    ImageFourBinding binding = new ImageFourBinding(component, targetView,
                            (ImageView) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4379594960027 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
            case 550:
                if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_pa-yme.nt_/lis0t_h1alf2_383237471159_0")
                        .equals(tag)) {
                    PaymentEditTextBinding binding = new PaymentEditTextBinding(component, targetView,
                            (EditText) ViewDataBinding.mapBindings(component, targetView, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    targetView.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringConcat.concat("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.pay/men0t_l1ist2_ha3lf_4382537761197 is8 in9val:id.; Re<cei=ved>: ",
                        new StringBuilder(), tag));
        }
        // Only ids with no matching case reach this line, because every case returns or throws.
        // Callers must treat null as "id not handled here" and not as a failed tag check.
        return null;
    }

}
