package chat.streammet.videocall;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.AutoWrapTabBinding4;
import app.ui.binding.AvatarIncludeBindingImpl;
import app.ui.binding.ChronometerImplBinding;
import app.ui.binding.ContainerIncludeBindingImpl;
import app.ui.binding.EditTextIncludeBindingImpl;
import app.ui.binding.EmptyViewSwipeRefreshBinding;
import binding.FollowGroupBinding;
import binding.FrameCouponBinding;
import binding.FrameMyBagBinding;
import app.ui.binding.GiftGalleryBinding;
import binding.ImageFollowBinding;
import app.ui.binding.ImageImplBinding;
import app.ui.binding.ImageViewBindingImpl2;
import binding.IncludedFieldBinding;
import binding.IncludedHeaderBinding;
import app.ui.binding.NameTextImplBinding;
import app.ui.binding.NoScrollRecyclerBindingImpl;
import app.ui.binding.PagerBinding4;
import app.ui.binding.PlainTextBinding3;
import app.ui.binding.ProgressBarBindingImpl;
import binding.RecyclerBinding;
import app.ui.binding.RecyclerImplBinding;
import app.ui.binding.RecyclerIncludeBindingImpl;
import binding.RecyclerMyBagBinding;
import binding.ScrollContentBinding;
import binding.ScrollFrameBinding;
import binding.ScrollImageBinding;
import binding.ScrollRecyclerBinding;
import binding.ScrollTabBinding;
import binding.ScrollTextBinding;
import binding.ScrollViewBinding;
import app.ui.binding.SvgaBindingImpl;
import binding.TabVelvoToBaseBinding;
import app.ui.binding.TabVelvoToBinding;
import app.ui.binding.TextActionImplBinding;
import app.ui.binding.TextBadgeBinding2;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TextCaptionBinding3;
import binding.TextCouponItemBinding;
import app.ui.binding.TextHeaderBinding2;
import app.ui.binding.TextIncludeBindingImpl;
import binding.TextMyBagBinding;
import binding.TextPartyBinding;
import app.ui.binding.TextTagImplBinding;
import app.ui.binding.TextViewBindingImpl;
import app.ui.binding.TitleTextBinding5;
import app.ui.binding.TitleTextBindingImpl;
import app.ui.binding.UploadLayoutBinding;
import app.ui.binding.UserInfoChangeBindingImpl;
import app.ui.binding.UserInfoEditBindingImpl;
import binding.VideoRecordScrollBinding;
import app.ui.binding.WealthLevelBinding;
import app.ui.binding.WealthTextBinding;
import chat.streammet.videocall.internal.widget.autowrap.AutoWrapTabView;
import chat.streammet.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;
import chat.streammet.videocall.internal.widget.user.UserGiftGalleryView;
import chat.streammet.videocall.internal.widget.user.UserWealthLevelItemView;
import app.text.AppUtils;
import app.view.ListLoopHelper;

/**
 * Maps layout ids to ViewDataBinding instances for the data binding library. Every case checks the
 * root view's tag before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 451 to 500 once the root view's tag has been checked;
  // the setup that generated binding constructors usually do is written out here.
  public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each id pairs with exactly one tag and one binding class. The ids 451 to 500 are contiguous,
    // so adding a layout to this block needs its own case with both.
    switch(localizedLayoutId) {
      case 451: {
        // tag is the root view's tag. A null or foreign tag makes equals return false, so this
        // case throws rather than returning null.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13546422250736_0").equals(tag)) {
          // This binding class takes the view first and does the mapping, dirty-flag and tag setup
          // in its own constructor, unlike the three-argument forms that are finished inline
          // below.
          return new TabVelvoToBaseBinding(view, bindingComponent);
        }
        // A known id with a mismatched tag means the view was inflated from a different layout
        // than the id names. The received tag is appended to the message.
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1554626220773 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 452: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13549432751716_0").equals(tag)) {
          return new ProgressBarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1554936271771 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 453: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_13557417751776_0").equals(tag)) {
          return new SvgaBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_1555716771777 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 454: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_23060453854086_0").equals(tag)) {
          return new TabVelvoToBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_2056056384708 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 455: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_337364059599_60").equals(tag)) {
          return new TextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_375360659979 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 456: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51086056769284_0").equals(tag)) {
          return new ScrollViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1708085669924: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 457: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51126657742889_0").equals(tag)) {
          return new ScrollRecyclerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1712685749289: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 458: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51256528766589_0").equals(tag)) {
          return new TextViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1725582869659: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 459: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_51746026701683_0").equals(tag)) {
          return new ScrollTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_1774082609163: is; in<val=id.> Re?cei@vedA: ", new StringBuilder(), tag));
      }
      case 460: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_55426182793_80").equals(tag)) {
          return new ScrollImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_57421882993 i:s i;nva<lid=. R>ece?ive@d: ", new StringBuilder(), tag));
      }
      case 461: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5567654075378_0").equals(tag)) {
          return new ScrollFrameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_576758405937 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 462: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5842629978798_0").equals(tag)) {
          return new ScrollTabBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_874228998979 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 463: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fak0e_m1atc2h_s3cro4ll_5868608679138_0").equals(tag)) {
          RecyclerBinding binding = new RecyclerBinding(bindingComponent, view,
              (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          // All bits set marks every binding expression dirty before the binding is attached to
          // the view.
          binding.mDirtyFlags = -1L;
          // The layout tag matched above is cleared so the root no longer looks like an unbound
          // tagged view.
          binding.mboundView0.setTag(null);
          // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
          // same instance for the view later.
          view.setTag(R.id.dataBinding, binding);
          // Called last so the rebind it requests runs against a binding that is fully wired and
          // attached to its root.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1ake2_ma3tch4_sc5rol6l_876808869913 :is ;inv<ali=d. >Rec?eiv@ed:A ", new StringBuilder(), tag));
      }
      case 464: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_1349425138651_70").equals(tag)) {
          return new FollowGroupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1oll2ow_3gro4up_51396421738581 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 465: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/fol0low1_gr2oup3_834013549462_0").equals(tag)) {
          ImageFollowBinding binding = new ImageFollowBinding(bindingComponent, view,
              (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_f1oll2ow_3gro4up_5830613479428 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 466: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1324773600480_50").equals(tag)) {
          TextMyBagBinding binding = new TextMyBagBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_31344776500860 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 467: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_1622213479491_50").equals(tag)) {
          FrameMyBagBinding binding = new FrameMyBagBinding(bindingComponent, view,
              (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_31624214579961 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 468: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0bag1_2028293061471_50").equals(tag)) {
          RecyclerMyBagBinding binding = new RecyclerMyBagBinding(bindingComponent, view,
              (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_b2ag_32084290561761 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 469: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_1833864055551_60").equals(tag)) {
          FrameCouponBinding binding = new FrameCouponBinding(bindingComponent, view,
              (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_c2oup3on_41835860655571 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 470: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/my_0cou1pon2_it3em_4573538065267_0").equals(tag)) {
          TextCouponItemBinding binding = new TextCouponItemBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_m1y_c2oup3on_4ite5m_567337805826 9is :inv;ali<d. =Rec>eiv?ed:@ ", new StringBuilder(), tag));
      }
      case 471: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21483937491858_0").equals(tag)) {
          TextPartyBinding binding = new TextPartyBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1art2y_v32_14489537961887 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 472: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/par0ty_1v2_21633335409759_0").equals(tag)) {
          // Two slots: index 0 is the root SwipeRefreshLayout and index 1 is the view located
          // through sViewsWithIds. That is why the constructor receives them in the opposite
          // order.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
              EmptyViewSwipeRefreshBinding.sViewsWithIds);
          EmptyViewSwipeRefreshBinding binding = new EmptyViewSwipeRefreshBinding(bindingComponent, view,
              (View) bindings[1], (SwipeRefreshLayout) bindings[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1art2y_v32_14633535069797 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 473: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/pri0vat1e_r2oom3_1143125570666_70").equals(tag)) {
          PagerBinding4 binding = new PagerBinding4(bindingComponent, view,
              (ViewPager2) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_p1riv2ate3_ro4om_51136125770686 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 474: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16331751387999_0").equals(tag)) {
          // Slot 1 holds the included layout's binding object, not a View, because it is listed in
          // sIncludes. Slot 0 is the root ScrollView.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2,
              VideoRecordScrollBinding.sIncludes, null);
          VideoRecordScrollBinding binding = new VideoRecordScrollBinding(bindingComponent, view,
              (ScrollContentBinding) bindings[1], (ScrollView) bindings[0]);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.includedLayout;
          // mapBindings leaves an include slot null when that include is absent from the inflated
          // tree, so the parent link is set only when a binding is present.
          if (included != null) {
            // Linking the included binding to its parent makes its rebind requests go through the
            // parent. This must happen before invalidateAll below, so the first pass already
            // covers the included views.
            included.mContainingBinding = binding;
          }
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1383159137:99 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 475: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16355760389809_0").equals(tag)) {
          NameTextImplBinding binding = new NameTextImplBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1385569039:80 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 476: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_16723713180879_0").equals(tag)) {
          ImageImplBinding binding = new ImageImplBinding(bindingComponent, view,
              (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_1782319310:87 ;is <inv=ali>d. ?Rec@eivAed:B ", new StringBuilder(), tag));
      }
      case 477: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_260267738832_90").equals(tag)) {
          TextCaptionBinding3 binding = new TextCaptionBinding3(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_2082679383:2 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 478: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_264607015835_90").equals(tag)) {
          PlainTextBinding3 binding = new PlainTextBinding3(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_2486009153:5 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 479: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_365547285830_90").equals(tag)) {
          TextBadgeBinding2 binding = new TextBadgeBinding2(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_3585429853:0 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 480: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_668917924810_90").equals(tag)) {
          TextTagImplBinding binding = new TextTagImplBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_6889199241:0 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 481: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_767367680824_90").equals(tag)) {
          ChronometerImplBinding binding = new ChronometerImplBinding(bindingComponent, view,
              (Chronometer) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_7783669802:4 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 482: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_t.ab_/vid0eo_1rec2ord3_up4loa5d_861497424811_90").equals(tag)) {
          return new UploadLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_ta0b_v1ide2o_r3eco4rd_5upl6oad7_8184949241:1 i;s i<nva=lid>. R?ece@iveAd: ", new StringBuilder(), tag));
      }
      case 483: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11322849329646_0").equals(tag)) {
          GiftGalleryBinding binding = new GiftGalleryBinding(bindingComponent, view,
              (UserGiftGalleryView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_13328449259666 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 484: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_11562043395443_0").equals(tag)) {
          RecyclerImplBinding binding = new RecyclerImplBinding(bindingComponent, view,
              (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_13560443955436 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 485: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_12022685361940_0").equals(tag)) {
          TextActionImplBinding binding = new TextActionImplBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_23026485651906 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 486: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1561267736594_0").equals(tag)) {
          WealthTextBinding binding = new WealthTextBinding(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_536164776559 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 487: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1610260938844_0").equals(tag)) {
          WealthLevelBinding binding = new WealthLevelBinding(bindingComponent, view,
              (UserWealthLevelItemView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_631064098584 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 488: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1702240433904_0").equals(tag)) {
          AutoWrapTabBinding4 binding = new AutoWrapTabBinding4(bindingComponent, view,
              (AutoWrapTabView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_730244043590 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 489: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_1241635380696_70").equals(tag)) {
          return new ContainerIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_51216633780986 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
      }
      case 490: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_324370553068_0").equals(tag)) {
          TextHeaderBinding2 binding = new TextHeaderBinding2(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5323670573088 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 491: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_334231509363_0").equals(tag)) {
          return new UserInfoChangeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5332631079338 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 492: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1cha2nge3_344197558063_0").equals(tag)) {
          AvatarIncludeBindingImpl binding = new AvatarIncludeBindingImpl(bindingComponent, view,
              (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_c3han4ge_5341697578038 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 493: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13011411556896_0").equals(tag)) {
          return new TextIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1051116156789 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 494: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13516431351636_0").equals(tag)) {
          // Six slots: index 0 is the root ConstraintLayout, 1 and 2 hold the included bindings
          // listed in sIncludes, and 3 to 5 are the plain views. The casts below depend on that
          // index layout, so changing either table without them fails with a ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
              UserInfoEditBindingImpl.sIncludes, UserInfoEditBindingImpl.sViewsWithIds);
          UserInfoEditBindingImpl binding = new UserInfoEditBindingImpl(bindingComponent, view,
              (IncludedHeaderBinding) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[5], (IncludedFieldBinding) bindings[2], (TextView) bindings[3]);
          binding.mDirtyFlags = -1L;
          // Both included bindings get the same parent link as the single include in the
          // video-record case. Each is null-checked on its own because either slot may be empty.
          ViewDataBinding header = binding.includedHeader;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          // Clearing the root tag here, between the two include links, is not order-sensitive.
          // What matters is that both links and the tag step come before view.setTag and
          // invalidateAll.
          binding.mboundView0.setTag(null);
          ViewDataBinding field = binding.includedField;
          if (field != null) {
            field.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1551636131763 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 495: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13639427953306_0").equals(tag)) {
          return new EditTextIncludeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1653926793730 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 496: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_13907442854666_0").equals(tag)) {
          RecyclerIncludeBindingImpl binding = new RecyclerIncludeBindingImpl(bindingComponent, view,
              (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_1950746284766 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 497: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_23028434353676_0").equals(tag)) {
          TitleTextBinding5 binding = new TitleTextBinding5(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_2052836433767 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 498: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_239004303528_60").equals(tag)) {
          NoScrollRecyclerBindingImpl binding = new NoScrollRecyclerBindingImpl(bindingComponent, view,
              (NoScrollBarRecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_295003603278 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 499: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_436744074559_60").equals(tag)) {
          TitleTextBindingImpl binding = new TitleTextBindingImpl(bindingComponent, view,
              (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_465740674579 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 500: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_u.ser/_in0fo_1edi2t_639004872539_60").equals(tag)) {
          ImageViewBindingImpl2 binding = new ImageViewBindingImpl2(bindingComponent, view,
              (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_us0er_1inf2o_e3dit4_695008672379 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
    }
    // Only ids outside 451 to 500 reach here, and those get null instead of an exception.
    return null;
  }

}
