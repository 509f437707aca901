package chat.beltevik.videocall;

import app.text.AppUtils;
import app.view.ListLoopHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.FeedbackItemBinding;
import app.ui.binding.ImageCardBindingBase;
import app.ui.binding.HeaderBindingBase;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.TaskTopUpGuideDialogBinding;
import app.ui.binding.UserInfoCardDialogBinding;
import app.ui.binding.BaseFlexboxBinding;
import app.ui.binding.TextBadgeBinding;
import app.ui.binding.TextCaptionBinding2;
import app.ui.binding.BaseRecyclerBinding;
import app.ui.binding.TextHintBinding;
import app.ui.binding.InstantPriceCardBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.BaseValueBinding;
import app.ui.binding.TitleBinding2;
import app.ui.binding.BaseInflatedBinding;
import app.ui.binding.ValueBinding;
import app.ui.binding.ImageBinding5;
import app.ui.binding.ValueTextBinding;
import app.ui.binding.ViewBinding383;
import app.ui.binding.ViewBinding386;
import app.ui.binding.ViewBinding381;
import app.ui.binding.ViewBinding384;
import app.ui.binding.ViewBinding387;
import app.ui.binding.ComponentPartPw;
import app.ui.binding.ViewBinding385;
import app.ui.binding.ViewBinding390;
import app.ui.binding.ViewBinding388;
import app.ui.binding.ViewBinding394;
import app.ui.binding.ViewBinding389;
import app.ui.binding.ViewBinding391;
import app.ui.binding.ViewBinding392;
import app.ui.binding.SimpleTextBinding2;
import app.ui.binding.UserInfoCardBinding;
import app.ui.binding.ImageOnlyBinding5;
import app.ui.binding.ImageViewModelBindingBase;
import app.ui.binding.TextOnlyBinding7;
import app.ui.binding.RoundImageBinding;
import app.ui.binding.LottieOnlyBinding;
import app.ui.binding.CounterOnlyBinding;
import app.ui.binding.LottieImageBinding;
import app.ui.binding.ViewBinding355;
import app.ui.binding.ViewBinding356;
import app.ui.binding.ViewBinding359;
import app.ui.binding.ViewBinding362;
import app.ui.binding.ViewBinding357;
import app.ui.binding.ViewBinding360;
import app.ui.binding.ViewBinding363;
import app.ui.binding.ViewBinding366;
import app.ui.binding.ViewBinding361;
import app.ui.binding.ViewBinding364;
import app.ui.binding.ViewBinding367;
import app.ui.binding.ViewBinding370;
import app.ui.binding.ViewBinding365;
import app.ui.binding.ViewBinding368;
import app.ui.binding.ViewBinding374;
import app.ui.binding.ViewBinding369;
import app.ui.binding.ViewBinding371;
import app.ui.binding.BaseImageBinding3;
import app.ui.binding.AltImageBinding;
import app.ui.binding.ImageHolderBinding3;
import app.ui.binding.BaseImageViewBinding2;
import app.ui.binding.TextHolderBinding;
import app.ui.binding.CardContentBinding2;
import app.ui.binding.BaseImageCheckBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Turns a layout id into its data-binding object. Each id pairs with exactly one expected root tag
 * and one binding class, so a new layout needs a case with both, and changing a layout's tag
 * without changing its constant here makes binding creation throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 351 to 400 after checking the root view's tag.
  public static ViewDataBinding createBinding0(DataBindingComponent auditScene, View view, int layoutId,
      Object tag) {
    // Every case first checks the tag and then builds the binding. A mismatched tag throws before
    // any view is cast, so a view from another layout is never forced into the wrong binding
    // class.
    switch(layoutId) {
      case 351:
        // The expected value is the constant after AppUtils.stripNoiseChars, compared with equals.
        // A null tag never equals it, so a root view with no tag throws here too.
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_12680362546525_0").equals(tag)) {
          // The received tag goes into the message, so a failure shows which tag actually reached
          // this layout id.
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_1648065256652 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // Bindings built this way take (view, component) and map their views inside their own
        // constructor. The braced cases below take (component, view, ...) and are wired up inline
        // instead.
        return new RoundImageBinding(view, auditScene);
      case 352:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_127063483447_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_174064583467 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new LottieOnlyBinding(view, auditScene);
      case 353:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0exi1t_225423290417_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_e2xit3_254422590167 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new LottieImageBinding(view, auditScene);
      case 354:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1335134922513_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_41355139622173 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new TextOnlyBinding7(view, auditScene);
      case 355:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_1635174640568_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_41655176640678 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding355(view, auditScene);
      case 356:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_553531420552_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4555531260527 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding356(view, auditScene);
      case 357:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_623042429756_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4620542269767 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding357(view, auditScene);
      case 358:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-sys._ca/ll_0mis1sed2_763425443156_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_s/ys_0cal1l_m2iss3ed_4764525463167 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new CounterOnlyBinding(view, auditScene);
      case 359:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15211653273388_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_1271158323938 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
        }
        return new ViewBinding359(view, auditScene);
      case 360:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_15217602178768_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_1271708218976 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
        }
        return new ViewBinding360(view, auditScene);
      case 361:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_25861673275_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_28761783259 is: in;val<id.= Re>cei?ved@: ", new StringBuilder(), tag));
        }
        return new ViewBinding361(view, auditScene);
      case 362:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-tra.nsf/er_0bea1ns_2to_3gem4s_551206017789_80").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_t/ran0sfe1r_b2ean3s_t4o_g5ems6_517200817899 i:s i;nva<lid=. R>ece?ive@d: ", new StringBuilder(), tag));
        }
        return new ViewBinding362(view, auditScene);
      case 363:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_14943522469_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_19643272498 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
        }
        return new ViewBinding363(view, auditScene);
      case 364:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_541555486679_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_516554786789 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        return new ViewBinding364(view, auditScene);
      case 365:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-upd.ate/_an0cho1r_a2lbu3m_547135994678_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/pda0te_1anc2hor3_al4bum5_576139794788 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        return new ViewBinding365(view, auditScene);
      case 366:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_1613812770357_40").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/ser0_ta1sk_21633817470557 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        return new ViewBinding366(view, auditScene);
      case 367:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-use.r_t/ask0_181460273530_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_u/ser0_ta1sk_2184360743505 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        return new ViewBinding367(view, auditScene);
      case 368:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1033714432580_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_41035714632870 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding368(view, auditScene);
      case 369:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_1639214832590_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_41695218632970 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        return new ViewBinding369(view, auditScene);
      case 370:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_283613437656_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_4286513367667 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding370(view, auditScene);
      case 371:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._ca/rd_0rew1ard2_973154404450_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0car1d_r2ewa3rd_4971554064407 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        return new ViewBinding371(view, auditScene);
      case 372:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_120533535450_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_104535535560 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new TextBadgeBinding(view, auditScene);
      case 373:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12177344047085_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1147745407608 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        return new TextCaptionBinding2(view, auditScene);
      case 374:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12667309041275_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1646705901627 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        return new ViewBinding374(view, auditScene);
      // The braces give each inline case its own scope, so the locals named binding and bindings
      // can repeat from case to case.
      case 375: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12784300345575_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1748405035657 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // The count 5 sizes the result array. Each index is a fixed view slot: slot 0 is the
        // ConstraintLayout root, slots 1 and 2 are ImageViews, and slots 3 and 4 are TextViews. A
        // cast that disagrees with the layout throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 5, null, InstantPriceCardBinding.sViewsWithIds);
        // After the root, the constructor takes slots in the order 2, 4, 3, 1, not in index order.
        // Change the constructor parameters and these indices together.
        InstantPriceCardBinding binding = new InstantPriceCardBinding(auditScene, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1]);
        // -1L sets all 64 flag bits, which marks every bound expression dirty so the first binding
        // pass evaluates all of them.
        binding.mDirtyFlags = -1L;
        // This clears the plain tag that identified the view during mapping. The binding stored on
        // the root next uses a keyed tag, which is held separately and is not affected.
        binding.rootLayout.setTag(null);
        // Stores the binding under R.id.dataBinding on the root, so later lookups on this view
        // return this instance instead of building a second one.
        view.setTag(R.id.dataBinding, binding);
        // This comes last so the dirty flags, cleared tags and include links set above are all in
        // place when the rebind runs.
        binding.invalidateAll();
        return binding;
      }
      case 376: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_12806380044395_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_1840685004639 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // With one slot and no include or id tables, index 0 is the root itself, here a
        // RecyclerView. The single-slot cases that follow have the same shape, and the cast must
        // match the root element of that layout.
        RecyclerListBinding2 binding = new RecyclerListBinding2(auditScene, view, (RecyclerView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        // The bound view is the root here, so this clears the root's plain tag. The keyed
        // R.id.dataBinding entry set on the next line is unaffected.
        binding.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 377: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_22145311745385_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_2144515175638 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        // The same single-slot pattern, with an ImageView as the root. The field cleared below is
        // that root.
        ImageBinding5 binding = new ImageBinding5(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 378:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_226223921485_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_264229521865 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        return new TextHintBinding(view, auditScene);
      case 379: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_522783969446_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_524789569466 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        TitleBinding2 binding = new TitleBinding2(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 380: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_525713397418_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_554713597168 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        ValueTextBinding binding = new ValueTextBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 381: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_82406322742_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_84406252726 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
        }
        ViewBinding381 binding = new ViewBinding381(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 382: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_827073353439_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_874073553369 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        ValueBinding binding = new ValueBinding(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 383: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-vip._pr/omo0tio1n_924813767425_50").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_v/ip_0pro1mot2ion3_944817567265 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
        }
        // Four slots with an include table. Slot 0 is the root ConstraintLayout, and slots 1 to 3
        // hold the bindings of the included layouts, not plain views.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 4, ViewBinding383.sIncludes, null);
        // The constructor takes the slots in the order 3, 1, 0, 2. Keep this in step with the
        // include table if the layout's includes change.
        ViewBinding383 binding = new ViewBinding383(auditScene, view, (BaseInflatedBinding) bindings[3], (BaseRecyclerBinding) bindings[1],
            (ConstraintLayout) bindings[0], (BaseValueBinding) bindings[2]);
        // This is set before the include links, and the rebind in invalidateAll below runs only
        // after all of them are made.
        binding.mDirtyFlags = -1L;
        // included bindings point back to the binding that contains them
        ViewDataBinding firstInclude = binding.firstInclude;
        // An included binding can be null, so each link is made only when the include exists. The
        // other two includes get the same guard.
        if (firstInclude != null) {
          firstInclude.iS = binding;
        }
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          secondInclude.iS = binding;
        }
        binding.rootLayout.setTag(null);
        ViewDataBinding thirdInclude = binding.thirdInclude;
        if (thirdInclude != null) {
          thirdInclude.iS = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 384: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1845535549606_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_51856535749086 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        ViewBinding384 binding = new ViewBinding384(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 385: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_1847435839695_70").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_51876438739985 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        ViewBinding385 binding = new ViewBinding385(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 386: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-wee.kly/_st0ar_1rew2ard3_824817598861_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_w/eek0ly_1sta2r_r3ewa4rd_5828617978818 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
        }
        ViewBinding386 binding = new ViewBinding386(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 387: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_61157219825794_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_e2nte3r_c4ar_5pre6vie7w_181529192:574; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        ViewBinding387 binding = new ViewBinding387(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 388: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0ent1er_2car3_pr4evi5ew_6602749180799_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_e2nte3r_c4ar_5pre6vie7w_680249910:79 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
        }
        // Both tables are passed here. Slot 0 is the root LinearLayout, slot 1 is an included
        // binding and slot 2 is a ProgressBar found by id.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 3, ViewBinding388.sIncludes, ViewBinding388.sViewsWithIds);
        // The constructor order is root, ProgressBar, include (slots 0, 2, 1). A slot and its cast
        // must change together.
        ViewBinding388 binding = new ViewBinding388(auditScene, view, (LinearLayout) bindings[0],
            (ProgressBar) bindings[2], (ComponentPartPw) bindings[1]);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // The included binding may be null, in which case no link is made.
        ViewDataBinding includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          includedBinding.iS = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 389: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_23006446558206_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_2050646658720 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
        }
        ViewBinding389 binding = new ViewBinding389(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 390: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_836544484533_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_865544684373 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        ViewBinding390 binding = new ViewBinding390(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 391: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sig1n_i2n_938174599590_60").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2ign3_in4_985175699970 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        ViewBinding391 binding = new ViewBinding391(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 392: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_19311:357;303<_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2yst3em_4not5ifi6cat7ion8_gu9ide:_13;113<573=03 >is ?inv@aliAd. BRecCeivDed:E ", new StringBuilder(), tag));
        }
        ViewBinding392 binding = new ViewBinding392(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 393: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0sys1tem2_no3tif4ica5tio6n_g7uid8e_89124:321;8_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_s2yst3em_4not5ifi6cat7ion8_gu9ide:_81;243<218= is> in?val@id.A ReBceiCvedD: ", new StringBuilder(), tag));
        }
        SimpleTextBinding2 binding = new SimpleTextBinding2(auditScene, view, (TextView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 394:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61927960883697_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189299608:367; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new ViewBinding394(view, auditScene);
      case 395:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61947360875795_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189439607:575; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new ImageOnlyBinding5(view, auditScene);
      case 396:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_61977975893997_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_189799759:397; is< in=val>id.? Re@ceiAvedB: ", new StringBuilder(), tag));
        }
        return new FeedbackItemBinding(view, auditScene);
      case 397: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0tas1k_t2op_3up_4gui5de_6888799083129_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_t2ask3_to4p_u5p_g6uid7e_888899903:12 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
        }
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the included binding. It is
        // passed first to the constructor, ahead of the root.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 2, TaskTopUpGuideDialogBinding.sIncludes, null);
        TaskTopUpGuideDialogBinding binding = new TaskTopUpGuideDialogBinding(auditScene, view, (ImageViewModelBindingBase) bindings[1], (LinearLayout) bindings[0]);
        binding.mDirtyFlags = -1L;
        // The include is linked before the root tag is cleared. Neither step reads what the other
        // writes.
        ViewDataBinding includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          includedBinding.iS = binding;
        }
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 398: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51006082795583_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1700088299553: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        // Twenty slots, indices 0 to 19, mix plain views with included bindings, and both the
        // include table and the id table apply.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 20, UserInfoCardBinding.sIncludes, UserInfoCardBinding.sViewsWithIds);
        // The constructor takes slots out of index order: slot 10 first, then 0, 2, 8, 18 and so
        // on. Each cast must match the element at that index in the layout, and an SVGAImageView
        // sits at slot 11.
        UserInfoCardBinding binding = new UserInfoCardBinding(auditScene, view, (CardContentBinding2) bindings[10],
            (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (BaseFlexboxBinding) bindings[8], (ImageView) bindings[18],
            (BaseImageViewBinding2) bindings[3], (ImageView) bindings[13], (ImageView) bindings[15], (BaseImageBinding3) bindings[4], (BaseImageCheckBinding) bindings[7],
            (AltImageBinding) bindings[6], (ImageHolderBinding3) bindings[5], (ImageView) bindings[14], (SVGAImageView) bindings[11], (LinearLayout) bindings[17],
            (HeaderBindingBase) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[12],
            (TextView) bindings[19]);
        binding.mDirtyFlags = -1L;
        // Eight included bindings are linked one by one. Any that are null are skipped, so the
        // rest are still linked.
        ViewDataBinding firstInclude = binding.firstInclude;
        if (firstInclude != null) {
          firstInclude.iS = binding;
        }
        // Three plain views have their mapping tags cleared. The third one is cleared after the
        // include links, before the root is registered.
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          secondInclude.iS = binding;
        }
        ViewDataBinding thirdInclude = binding.thirdInclude;
        if (thirdInclude != null) {
          thirdInclude.iS = binding;
        }
        ViewDataBinding fourthInclude = binding.fourthInclude;
        if (fourthInclude != null) {
          fourthInclude.iS = binding;
        }
        ViewDataBinding fifthInclude = binding.fifthInclude;
        if (fifthInclude != null) {
          fifthInclude.iS = binding;
        }
        ViewDataBinding sixthInclude = binding.sixthInclude;
        if (sixthInclude != null) {
          sixthInclude.iS = binding;
        }
        ViewDataBinding seventhInclude = binding.seventhInclude;
        if (seventhInclude != null) {
          seventhInclude.iS = binding;
        }
        ViewDataBinding eighthInclude = binding.eighthInclude;
        if (eighthInclude != null) {
          eighthInclude.iS = binding;
        }
        binding.thirdBoundView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 399: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51126972715283_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1712987219523: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        ImageCardBinding2 binding = new ImageCardBinding2(auditScene, view, (ImageView) ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 400: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_d.ial/og_0use1r_i2nfo3_ca4rd_51466671756986_0").equals(tag)) {
          throw new IllegalArgumentException(ListLoopHelper.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_di0alo1g_u2ser3_in4fo_5car6d_1746687159696: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
        }
        // Three slots: the root LinearLayout at 0 and included bindings at 1 and 2. The
        // constructor takes slot 1 before the root.
        Object[] bindings = ViewDataBinding.mapBindings(auditScene, view, 3, UserInfoCardDialogBinding.sIncludes, null);
        UserInfoCardDialogBinding binding = new UserInfoCardDialogBinding(auditScene, view, (ImageCardBindingBase) bindings[1],
            (LinearLayout) bindings[0], (TextHolderBinding) bindings[2]);
        binding.mDirtyFlags = -1L;
        // Both includes are null-checked separately, so one missing include does not stop the
        // other from being linked.
        ViewDataBinding firstInclude = binding.firstInclude;
        if (firstInclude != null) {
          firstInclude.iS = binding;
        }
        binding.rootLayout.setTag(null);
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          secondInclude.iS = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Any id not handled here returns null instead of throwing, so the caller must treat null as
      // "no binding from this method".
      default:
        return null;
    }
  }
}
