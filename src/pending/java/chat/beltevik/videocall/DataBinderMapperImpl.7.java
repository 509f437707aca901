package chat.beltevik.videocall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.ActionButtonBindingImpl;
import binding.AnimBaseBinding;
import binding.AnimBindingImpl;
import binding.AnimatedPanelBindingImpl;
import app.ui.binding.AvatarBindingImpl;
import binding.AvatarImageBindingImpl;
import binding.BadgeIconBindingImpl;
import binding.BadgeImageBindingImpl;
import app.ui.binding.BaseLottieBinding;
import app.ui.binding.ButtonTextBindingImpl;
import app.ui.binding.CaptionBindingImpl;
import binding.CardBinding;
import binding.CardContentBinding;
import binding.CardIncludeBindingImpl;
import binding.CardPanelBindingImpl;
import binding.ContainerBindingImpl;
import binding.CoverImageBindingImpl;
import binding.DetailPanelBindingImpl;
import binding.DialogBodyBinding;
import binding.DialogButtonBinding;
import binding.DialogContentBinding;
import binding.DialogFooterBinding;
import binding.DialogImageBinding;
import binding.DividerBindingImpl;
import binding.HeaderTitleBinding;
import binding.HeadlineBindingImpl;
import binding.HintTextBindingImpl;
import binding.IconBindingImpl;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.ImageHolderBaseBinding;
import binding.ImageOnlyBindingImpl;
import binding.IncludeFiveBinding;
import binding.IncludeFourBinding;
import binding.IncludeOneBinding;
import binding.IncludeThreeBinding;
import binding.IncludeTwoBinding;
import binding.InfoCardBindingImpl;
import binding.ItemHolderBindingImpl;
import app.ui.binding.LabelBindingImpl;
import binding.LottieAnimationBindingImpl;
import binding.NoteTextBindingImpl;
import binding.OverlayViewBindingImpl;
import binding.PanelBindingImpl;
import app.ui.binding.PhotoBindingImpl;
import binding.PlainTextBinding;
import binding.ProgressBaseBinding;
import app.ui.binding.ProgressCircleBinding;
import binding.SecondCardBindingImpl;
import binding.SectionBindingImpl;
import binding.SeparatorBindingImpl;
import app.ui.binding.StarBindingImpl;
import app.ui.binding.SubtitleBindingImpl;
import binding.SvgaAnimationBindingImpl;
import binding.SvgaBaseBinding;
import app.ui.binding.TextCardBaseBinding;
import binding.TextLabelBindingImpl;
import app.ui.binding.TitleBindingImpl;
import binding.TitleOnlyBindingImpl;
import binding.TitleTextBindingImpl;
import binding.TopBarBindingImpl;
import binding.ViewBaseBinding;
import app.ui.binding.ViewHolderBaseBinding;
import binding.ViewOnlyBindingImpl;
import binding.ViewPairBindingImpl;
import binding.ViewPairItemBindingImpl;
import binding.ViewPairSlotBindingImpl;
import com.opensource.svgaplayer.SVGAImageView;
import text.Messages;
import app.text.AppUtils;

/**
 * Turns a layout index plus an inflated view into that layout's binding. Each index is checked
 * against the view's own tag before any view is cast.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for the layout at the given index once the view's tag matches the expected one.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int id,
      Object tag) {
    // Indexes 251 through 300 each map to exactly one binding class. Two construction styles
    // appear: some classes are built by their own constructor from (view, component), while others
    // are built from (component, view, mapped views) and then set up step by step.
    switch (id) {
      case 251: {
        // The view is accepted only when its tag equals the string AppUtils.decode returns for
        // this layout. A null or foreign tag compares unequal and falls through to the exception
        // below. That stops a view inflated from a different layout from being cast to the wrong
        // view types.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11871278333054_0").equals(tag)) {
          // These constructors take the view first and the component second, the reverse of the
          // classes that are built from mapped views further down. They are left to do their own
          // setup, so nothing after them changes dirtyFlags or tags.
          return new DialogBodyBinding(view, component);
        }
        // The message carries the tag that was actually received, so a mismatch can be traced to
        // the view that caused it. Every case throws IllegalArgumentException when the tag does
        // not match. None returns null for a known index whose tag is wrong.
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1837174833505 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 252: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_314702272336_40").equals(tag)) {
          return new DialogFooterBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_343702472356 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 253: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_418242692334_40").equals(tag)) {
          return new DialogContentBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_483246492354 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 254: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_71047290034_0").equals(tag)) {
          return new DialogButtonBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_70347940045 is6 in7val8id.9 Re:cei;ved<: ",
            new StringBuilder(), tag));
      }
      case 255: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_717302240392_40").equals(tag)) {
          return new DialogImageBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_773302440952 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 256: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1434954852577_60").equals(tag)) {
          return new PhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_41445958652777 i8s i9nva:lid;. R<ece=ive>d: ",
            new StringBuilder(), tag));
      }
      case 257: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_1633514401583_60").equals(tag)) {
          return new TitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_41635514601873 i8s i9nva:lid;. R<ece=ive>d: ",
            new StringBuilder(), tag));
      }
      case 258: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_303670493352_0").equals(tag)) {
          return new LabelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_4306570963327 is8 in9val:id.; Re<cei=ved>: ",
            new StringBuilder(), tag));
      }
      case 259: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_k1eep2_84365042325_0").equals(tag)) {
          return new SubtitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_ke3ep_48465502632 7is 8inv9ali:d. ;Rec<eiv=ed:> ",
            new StringBuilder(), tag));
      }
      case 260: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/112084113872_0").equals(tag)) {
          return new ImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_111282413387 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 261: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/148036513942_0").equals(tag)) {
          return new CaptionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_114832653394 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 262: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/1550768180226_0").equals(tag)) {
          return new PanelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_11557268830264 is5 in6val7id.8 Re9cei:ved;: ",
            new StringBuilder(), tag));
      }
      case 263: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/2170253125_20").equals(tag)) {
          return new StarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_21172253235 i4s i5nva6lid7. R8ece9ive:d: ",
            new StringBuilder(), tag));
      }
      case 264: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/357094716272_0").equals(tag)) {
          return new ButtonTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_315792476327 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 265: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/464092713112_0").equals(tag)) {
          return new TextLabelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_416492273311 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 266: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gra.de_/590081315952_0").equals(tag)) {
          return new AvatarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rad0e_519082135395 4is 5inv6ali7d. 8Rec9eiv:ed:; ",
            new StringBuilder(), tag));
      }
      case 267: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_11312512366042_0").equals(tag)) {
          return new PlainTextBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_13315412656026 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 268: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_12012079345443_0").equals(tag)) {
          return new ProgressCircleBinding(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_23010479455436 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 269: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1208283737604_0").equals(tag)) {
          return new TitleTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_230884377560 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 270: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gro.up_/voi0ce_1876261639244_0").equals(tag)) {
          return new ContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/rou0p_v1oic2e_837664169524 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 271: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11172670337543_0").equals(tag)) {
          TitleOnlyBindingImpl binding = new TitleOnlyBindingImpl(component, view,
              (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          // -1L has all 64 bits set, so every bound expression starts out dirty. The first binding
          // pass then writes every value instead of only the ones that changed. Any smaller start
          // value would leave some views without their first value until a later change marks them
          // dirty.
          binding.dirtyFlags = -1L;
          // The root view's tag was only needed so the check above could recognise the layout. It
          // is cleared once the binding has been built, so no old tag is left on the view.
          binding.rootView.setTag(null);
          // This stores the binding on the root view under R.id.dataBinding, where the library
          // looks it up for an already inflated view. It comes after every field and include link
          // is set, so whatever finds the binding there sees it fully wired.
          view.setTag(R.id.dataBinding, binding);
          // This marks everything for rebinding and asks for a pass. It is the last step before
          // returning, so that pass sees the dirty flags, the include links and the view
          // registration all in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13176470357536 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 272: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11382257386446_0").equals(tag)) {
          SvgaAnimationBindingImpl binding = new SvgaAnimationBindingImpl(component, view,
              (SVGAImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13382457856466 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 273: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11462755369940_0").equals(tag)) {
          DividerBindingImpl binding = new DividerBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13467455659906 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 274: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_11472875384242_0").equals(tag)) {
          ImageOnlyBindingImpl binding = new ImageOnlyBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          // Same sequence as case 271 above: build from the single mapped view, mark all dirty,
          // clear the root tag, register, then invalidate.
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_13478475854226 is7 in8val9id.: Re;cei<ved=: ",
            new StringBuilder(), tag));
      }
      case 275: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-inv.ite/_ro0om_1727204533034_0").equals(tag)) {
          ViewOnlyBindingImpl binding = new ViewOnlyBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_i/nvi0te_1roo2m_732704453503 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 276: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11054278334474_0").equals(tag)) {
          IconBindingImpl binding = new IconBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1035474834547 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 277: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11121257536514_0").equals(tag)) {
          return new SectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1132154756551 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 278: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11170238236584_0").equals(tag)) {
          return new LottieAnimationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1137034826558 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 279: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11222271337754_0").equals(tag)) {
          return new AnimBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1232274137575 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 280: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11248296039504_0").equals(tag)) {
          CoverImageBindingImpl binding = new CoverImageBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1234894609550 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 281: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11328281738284_0").equals(tag)) {
          HintTextBindingImpl binding = new HintTextBindingImpl(component, view,
              (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1332884178528 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 282: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11334255031484_0").equals(tag)) {
          NoteTextBindingImpl binding = new NoteTextBindingImpl(component, view,
              (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1333454501548 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 283: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11340232533234_0").equals(tag)) {
          SeparatorBindingImpl binding = new SeparatorBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1334034253523 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 284: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11371251432504_0").equals(tag)) {
          return new TopBarBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1337154142550 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 285: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11468246337734_0").equals(tag)) {
          return new InfoCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1436844637573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 286: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11579250835904_0").equals(tag)) {
          return new SecondCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1537954085590 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 287: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11593295336804_0").equals(tag)) {
          return new ActionButtonBindingImpl(view, component);
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1539394536580 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 288: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11790259632674_0").equals(tag)) {
          ViewPairBindingImpl binding = new ViewPairBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1739054962567 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 289: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11851260431294_0").equals(tag)) {
          ViewPairItemBindingImpl binding = new ViewPairItemBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1835164041529 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 290: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_11886203334574_0").equals(tag)) {
          // Two slots: index 0 holds the CardView and index 1 holds the included content binding.
          // The includes table tells mapBindings which slot is a nested layout, not a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CardIncludeBindingImpl.includes, null);
          CardIncludeBindingImpl binding = new CardIncludeBindingImpl(component, view, (CardView) bindings[0],
              (CardContentBinding) bindings[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          ViewDataBinding includedBinding = binding.includedBinding;
          // An included layout has its own binding. Linking it back to this one through
          // mContainingBinding makes the library send its rebind requests through this parent, so
          // parent and child are rebuilt in one pass. The include field may be null, so the link
          // is set only when the include exists. A missing include is skipped instead of throwing
          // NullPointerException.
          if (includedBinding != null) {
            // Without this link the included binding would schedule its own rebind apart from the
            // parent's. Its values could then be written in a different pass from the parent's.
            includedBinding.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_1838604334557 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 291: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_21089274031604_0").equals(tag)) {
          BadgeImageBindingImpl binding = new BadgeImageBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_2038974401560 6is 7inv8ali9d. :Rec;eiv<ed:= ",
            new StringBuilder(), tag));
      }
      case 292: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_212662497326_40").equals(tag)) {
          ItemHolderBindingImpl binding = new ItemHolderBindingImpl(component, view,
              (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_223664497256 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 293: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_217362721310_40").equals(tag)) {
          // Six slots, 0 to 5. Both the includes table and the viewsWithIds table are passed, so
          // slots are filled both for nested layouts and for views known only by their id.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, AnimatedPanelBindingImpl.includes,
              AnimatedPanelBindingImpl.viewsWithIds);
          // The constructor takes bindings[5] before bindings[4], so argument order does not
          // follow array order. Each index is tied to one constructor parameter through the
          // viewsWithIds and includes tables. Swapping any two would cast the wrong view and
          // either throw ClassCastException or bind the wrong view without error. When the layout
          // changes, check each index against those tables, not against its neighbours.
          AnimatedPanelBindingImpl binding = new AnimatedPanelBindingImpl(component, view, (ConstraintLayout) bindings[0],
              (HeaderTitleBinding) bindings[1], (SvgaBaseBinding) bindings[2], (SVGAImageView) bindings[3],
              (View) bindings[5], (View) bindings[4]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          ViewDataBinding firstInclude = binding.firstInclude;
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_273367421150 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 294: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_310792430368_40").equals(tag)) {
          ViewPairSlotBindingImpl binding = new ViewPairSlotBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_303794430658 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 295: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_318092912319_40").equals(tag)) {
          OverlayViewBindingImpl binding = new OverlayViewBindingImpl(component, view,
              (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_383099412159 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 296: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_412772872336_40").equals(tag)) {
          AvatarImageBindingImpl binding = new AvatarImageBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_423778472356 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 297: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_41366210035_0").equals(tag)) {
          HeadlineBindingImpl binding = new HeadlineBindingImpl(component, view,
              (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_43366140055 is6 in7val8id.9 Re:cei;ved<: ",
            new StringBuilder(), tag));
      }
      case 298: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413712064309_40").equals(tag)) {
          // Ten slots, 0 to 9. Seven of them hold included bindings, which is why seven include
          // fields are linked to this binding below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, CardPanelBindingImpl.includes,
              CardPanelBindingImpl.viewsWithIds);
          // Here too the ten slots are passed out of order: bindings[1] comes first, bindings[0]
          // third and bindings[2] last. All ten indices, 0 through 9, are used exactly once.
          // Adding a view to the layout means raising the count to 10 + 1 = 11 and placing the new
          // index in the right parameter.
          CardPanelBindingImpl binding = new CardPanelBindingImpl(component, view, (CardView) bindings[1],
              (CardBinding) bindings[3], (ConstraintLayout) bindings[0], (IncludeTwoBinding) bindings[8],
              (AnimBaseBinding) bindings[6], (ProgressBaseBinding) bindings[5], (IncludeThreeBinding) bindings[4],
              (IncludeFourBinding) bindings[7], (View) bindings[9], (IncludeFiveBinding) bindings[2]);
          binding.dirtyFlags = -1L;
          // This layout clears the tags on firstBoundView and secondBoundView, not on rootView.
          // The constructor chose which views carried tags, and only those are reset. Clearing
          // them lets those views be used again without the old marker staying on them.
          binding.firstBoundView.setTag(null);
          ViewDataBinding firstInclude = binding.firstInclude;
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          // secondBoundView's tag is cleared before the remaining includes are linked. As with
          // firstBoundView, only views that held a tag are reset.
          binding.secondBoundView.setTag(null);
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          ViewDataBinding thirdInclude = binding.thirdInclude;
          if (thirdInclude != null) {
            thirdInclude.mContainingBinding = binding;
          }
          ViewDataBinding fourthInclude = binding.fourthInclude;
          if (fourthInclude != null) {
            fourthInclude.mContainingBinding = binding;
          }
          ViewDataBinding fifthInclude = binding.fifthInclude;
          if (fifthInclude != null) {
            fifthInclude.mContainingBinding = binding;
          }
          ViewDataBinding sixthInclude = binding.sixthInclude;
          if (sixthInclude != null) {
            sixthInclude.mContainingBinding = binding;
          }
          ViewDataBinding seventhInclude = binding.seventhInclude;
          if (seventhInclude != null) {
            seventhInclude.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_433710464059 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 299: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_413782898320_40").equals(tag)) {
          // Eleven slots, 0 to 10. Six of them hold included bindings, and each one is linked back
          // to this binding below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, DetailPanelBindingImpl.includes,
              DetailPanelBindingImpl.viewsWithIds);
          // The eleven slots, 0 to 10, are handed out in an order set by the constructor's
          // parameters, not by position: bindings[4] comes first and bindings[0] third. The casts
          // show which slots hold included bindings (IncludeOneBinding, BaseLottieBinding and the
          // others) and which hold plain views (CardView, ConstraintLayout, TextView, View). An
          // included layout and a plain view cannot share a slot.
          DetailPanelBindingImpl binding = new DetailPanelBindingImpl(component, view, (IncludeOneBinding) bindings[4],
              (CardView) bindings[9], (ConstraintLayout) bindings[0], (BaseLottieBinding) bindings[5],
              (ImageHolderBaseBinding) bindings[3], (TextCardBaseBinding) bindings[1], (TextView) bindings[10],
              (TextView) bindings[8], (ViewHolderBaseBinding) bindings[6], (View) bindings[7],
              (ViewBaseBinding) bindings[2]);
          binding.dirtyFlags = -1L;
          ViewDataBinding firstInclude = binding.firstInclude;
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          // As in the case above, only boundView has its tag cleared here, and rootView is left
          // alone. Note that firstInclude is linked before this step and the other includes after
          // it. Each step works on its own field, so the order between them has no effect.
          binding.boundView.setTag(null);
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          ViewDataBinding thirdInclude = binding.thirdInclude;
          if (thirdInclude != null) {
            thirdInclude.mContainingBinding = binding;
          }
          ViewDataBinding fourthInclude = binding.fourthInclude;
          if (fourthInclude != null) {
            fourthInclude.mContainingBinding = binding;
          }
          ViewDataBinding fifthInclude = binding.fifthInclude;
          if (fifthInclude != null) {
            fifthInclude.mContainingBinding = binding;
          }
          ViewDataBinding sixthInclude = binding.sixthInclude;
          if (sixthInclude != null) {
            sixthInclude.mContainingBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_433788498250 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      case 300: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-liv.e_g/uid0e_419002969345_40").equals(tag)) {
          BadgeIconBindingImpl binding = new BadgeIconBindingImpl(component, view,
              (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.build("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_l/ive0_gu1ide2_493009469455 i6s i7nva8lid9. R:ece;ive<d: ",
            new StringBuilder(), tag));
      }
      // An index outside 251 to 300 is not handled here and gives null instead of an exception.
      // Callers must tell "no layout here" apart from a tag mismatch, which always throws.
      default:
        return null;
    }
  }

}
