package chat.beltevik.videocall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.BannerBinding;
import binding.BodyPanelBinding;
import binding.CaptionTextBinding;
import app.ui.binding.CardContentBinding;
import app.ui.binding.CardFrameBinding;
import binding.CardHeaderBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.CardListBinding;
import binding.CardSectionBinding;
import binding.CombinedEndBinding;
import binding.CombinedRowBinding;
import binding.CombinedStartBinding;
import binding.CompositeBottomBinding;
import binding.CompositeDialogBinding;
import binding.CompositeTopBinding;
import binding.ContentPanelBinding;
import binding.DetailPanelBinding;
import app.ui.binding.DialogHeaderBinding;
import binding.DialogHeaderContentBinding;
import binding.DialogTextBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.FlagTextBinding;
import binding.HeaderBinding;
import app.ui.binding.IconBinding2;
import binding.ImageBadgeBinding;
import app.ui.binding.ImageOnlyBinding3;
import binding.ImageTileBinding;
import binding.InputFieldBinding;
import app.ui.binding.LabelBinding2;
import binding.LinearDialogBinding;
import binding.LinearDialogItemBinding;
import binding.LinearPanelBinding;
import binding.ListPanelBinding;
import binding.PanelBinding;
import app.ui.binding.PanelFrameBinding;
import binding.PictureBinding;
import app.ui.binding.PlainImageBinding;
import app.ui.binding.PlainTextBinding;
import app.ui.binding.PlainViewBinding2;
import app.ui.binding.RecyclerListBinding;
import binding.RecyclerSheetBinding;
import binding.SectionPanelBinding;
import binding.SheetPanelBinding;
import binding.SimplePanelBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SimpleTileBinding;
import binding.StackedBottomBinding;
import binding.StackedSectionBinding;
import binding.StackedTopBinding;
import app.ui.binding.TabStripBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextOnlyBinding4;
import app.ui.binding.TextTagBinding;
import binding.ValueTextBinding;
import app.ui.binding.ViewCardBinding;
import app.ui.binding.ViewOnlyBinding;
import binding.WrappedContentBinding;
import binding.WrappedSectionBinding;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import chat.beltevik.videocall.MessageFormatter;
import app.text.AppUtils;

/**
 * Maps numeric layout ids to the binding class for that layout, checking the root view's tag
 * before building anything. Only ids 151 to 200 are handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the tag of the inflated root view and creates the matching binding; ids outside this range give null.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Every case follows the same pattern: check the tag, throw on a mismatch, then build. Cases
    // that build inline also set the dirty flags, clear the root tag, link any includes, store the
    // binding on the view and call invalidateAll.
    switch (layoutId) {
      case 151:
        // The root's tag must equal the string built by AppUtils.stripNoiseChars. Because equals
        // is called on that string, a null tag simply fails the check. This stops a view inflated
        // from another layout from being wrapped by the wrong binding class.
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_u.ser/_qu0ery1_962986382543_0").equals(tag)) {
          // The received tag is passed to MessageFormatter.format so the message shows what was
          // actually found. A tag mismatch always throws IllegalArgumentException. Returning null
          // is kept for ids outside the switch.
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_us0er_1que2ry_3969486852536 is7 in8val9id.: Re;cei<ved=: ",
              new StringBuilder(), tag));
        }
        // These cases leave all setup to the binding's own constructor. Note the argument order
        // here is (view, component), the reverse of the cases that build the binding inline.
        return new PanelBinding(view, bindingComponent);
      case 152:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_1576528501982_:0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0deo1_fl2owi3ng_4mai5n_l6ayo7ut_81569525:018;2 i<s i=nva>lid?. R@eceAiveBd: ",
              new StringBuilder(), tag));
        }
        return new ContentPanelBinding(view, bindingComponent);
      case 153:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ide/o_f0low1ing2_ma3in_4lay5out6_587305805490_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0deo1_fl2owi3ng_4mai5n_l6ayo7ut_85839050:540; is< in=val>id.? Re@ceiAvedB: ",
              new StringBuilder(), tag));
        }
        return new SectionPanelBinding(view, bindingComponent);
      case 154:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11005273130174_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1030574310517 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardFrameBinding(view, bindingComponent);
      case 155:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11046255334834_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1034654534583 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardLayoutBinding(view, bindingComponent);
      case 156:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11181264639834_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1138164469583 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardContentBinding(view, bindingComponent);
      case 157:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_112102297318_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_123102497158 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new CardListBinding(view, bindingComponent);
      case 158:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11253286635254_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1235384665525 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new CardSectionBinding(view, bindingComponent);
      case 159: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11311220133044_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1331124013504 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        // Single-slot layouts: mapBindings returns one element, the root view, which is cast to
        // the root's type. If the layout's root element type changes, this cast must change with
        // it, or creation fails with ClassCastException.
        RecyclerListBinding binding = new RecyclerListBinding(bindingComponent, view,
            (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Setting all 64 bits marks every tracked field dirty. The first binding pass therefore
        // writes every expression instead of skipping ones it considers unchanged.
        binding.dirtyFlags = -1L;
        // The layout tag is only needed for the check above. It is cleared so the root's plain tag
        // no longer carries it.
        binding.rootView.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, binding);
        // Runs last, after the flags, the tag and the view link are in place. It requests the
        // first pass over all expressions.
        binding.invalidateAll();
        return binding;
      }
      case 160: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_113742896342_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_133748496452 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        TextOnlyBinding4 binding = new TextOnlyBinding4(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 161: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11467285330734_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1436784530573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        LabelBinding2 binding = new LabelBinding2(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 162: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11581282930394_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1538184290539 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        TextItemBinding binding = new TextItemBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 163: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11729240430304_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1732944040530 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ViewOnlyBinding binding = new ViewOnlyBinding(bindingComponent, view,
            (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 164: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11777231639304_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1737734169530 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ViewCardBinding binding = new ViewCardBinding(bindingComponent, view,
            (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 165:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_11904200832784_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_1930404082578 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new IconBinding2(view, bindingComponent);
      case 166: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211252092387_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_213250492857 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        BannerBinding binding = new BannerBinding(bindingComponent, view,
            (Banner) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 167:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_211842977369_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_213849477659 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new CardHeaderBinding(view, bindingComponent);
      case 168:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_219022443390_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_293024443950 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new DividerBinding(view, bindingComponent);
      case 169:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_618232710303_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_683237410053 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new SimpleTileBinding(view, bindingComponent);
      case 170: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_814482758338_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_843487458358 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        AvatarBinding2 binding = new AvatarBinding2(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 171: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_818322122393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_883321422953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        TabStripBinding binding = new TabStripBinding(bindingComponent, view,
            (TabLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 172:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_v.ip_/car0d_917342766393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_vi0p_c1ard2_973347466953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        return new PanelFrameBinding(view, bindingComponent);
      case 173: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3169498951886_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_a/nch0or_1coi2ns_3rat4e_156996891788 8is 9inv:ali;d. <Rec=eiv>ed:? ",
              new StringBuilder(), tag));
        }
        FlagTextBinding binding = new FlagTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 174: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-anc.hor/_co0ins1_ra2te_3570485158306_0")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_a/nch0or_1coi2ns_3rat4e_557086518730 8is 9inv:ali;d. <Rec=eiv>ed:? ",
              new StringBuilder(), tag));
        }
        // bindings is assigned inside the first argument, and Java evaluates arguments left to
        // right. The array is therefore filled before the later arguments read bindings[2] and
        // bindings[1]; moving that assignment to a later argument would read an unassigned local
        // and fail to compile.
        Object[] bindings;
        // mapBindings fills three slots in layout order: [0] is the root ConstraintLayout, [1] the
        // included DialogHeaderContentBinding and [2] the TextView. The constructor takes them as
        // [0], [2], [1], so each cast must follow the slot, not the parameter position. A wrong
        // index fails with ClassCastException.
        DialogHeaderBinding binding = new DialogHeaderBinding(bindingComponent, view,
            (ConstraintLayout) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                DialogHeaderBinding.sIncludes, DialogHeaderBinding.sViewsWithIds))[0],
            (TextView) bindings[2], (DialogHeaderContentBinding) bindings[1]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        ViewDataBinding included = binding.includedBinding;
        // The include field can be null, so the link is guarded. Setting mContainingBinding ties
        // the child binding to this one. In every case this happens before the binding is stored
        // on the view and before invalidateAll, so the first refresh already sees the link.
        if (included != null) {
          included.mContainingBinding = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1535984071580_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41555980671870 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        CaptionTextBinding binding = new CaptionTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1836984379595_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41865983679975 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // Five slots: [0] is the root ConstraintLayout, [1] the CompositeTopBinding include, [2]
        // the CompositeBottomBinding include, [3] the ImageView and [4] the TextView. The
        // constructor receives them as [1], [3], [2], [4], [0], so here the root comes last.
        CompositeDialogBinding binding = new CompositeDialogBinding(bindingComponent, view,
            (CompositeTopBinding) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5,
                CompositeDialogBinding.sIncludes, CompositeDialogBinding.sViewsWithIds))[1],
            (ImageView) bindings[3], (CompositeBottomBinding) bindings[2], (TextView) bindings[4],
            (ConstraintLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstIncluded = binding.firstInclude;
        // Each include is linked on its own. A null one is skipped without affecting the other.
        if (firstIncluded != null) {
          firstIncluded.mContainingBinding = binding;
        }
        ViewDataBinding secondIncluded = binding.secondInclude;
        if (secondIncluded != null) {
          secondIncluded.mContainingBinding = binding;
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 177: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-cru.sh_/sen0d_g1ift2_1931064804523_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_c/rus0h_s1end2_gi3ft_41915068604273 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        PictureBinding binding = new PictureBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 178: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_1531864607577_60")
            .equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_41515866607777 i8s i9nva:lid;. R<ece=ive>d: ",
              new StringBuilder(), tag));
        }
        DialogTextBinding binding = new DialogTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_303061492455_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4300561962457 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        PlainViewBinding2 binding = new PlainViewBinding2(bindingComponent, view,
            (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_323649403559_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4326549063597 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        ValueTextBinding binding = new ValueTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_343531434752_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4345531364727 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        ImageOnlyBinding3 binding = new ImageOnlyBinding3(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 182: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_373382478754_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4373582768747 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // Four slots: [0] is the root LinearLayout, [1] the LinearDialogItemBinding include, and
        // [2] and [3] are TextViews. The TextViews are passed as [3] then [2]. Swapping them still
        // compiles and casts cleanly, but each field would then hold the other view.
        LinearDialogBinding binding = new LinearDialogBinding(bindingComponent, view,
            (LinearLayout) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4,
                LinearDialogBinding.sIncludes, LinearDialogBinding.sViewsWithIds))[0],
            (LinearDialogItemBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        ViewDataBinding included = binding.itemInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 183: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-dai.ly_/tas0k_u1ser2_403873451357_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_d/ail0y_t1ask2_us3er_4408573561377 is8 in9val:id.; Re<cei=ved>: ",
              new StringBuilder(), tag));
        }
        SimpleTextBinding binding = new SimpleTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 184:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11045236730374_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1034534670537 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new SimplePanelBinding(view, bindingComponent);
      case 185: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11068290733244_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1036894073524 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        PlainTextBinding binding = new PlainTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 186:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11083298631734_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1038394861573 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new PlainImageBinding(view, bindingComponent);
      case 187: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11120275439024_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1132074549502 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ImageTileBinding binding = new ImageTileBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 188:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11169286435224_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1136984645522 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new DetailPanelBinding(view, bindingComponent);
      case 189:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11297243534514_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1239744354551 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new TextTagBinding(view, bindingComponent);
      case 190:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11300202636034_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1330004266503 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new LinearPanelBinding(view, bindingComponent);
      case 191: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11314287433224_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1331484743522 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        ImageBadgeBinding binding = new ImageBadgeBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 192: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11333232435554_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1333334245555 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        // The ids table is null, so mapBindings collects only the root and the includes. The three
        // slots are [0] the root LinearLayout, [1] StackedTopBinding and [2] StackedBottomBinding,
        // and the root is passed last.
        StackedSectionBinding binding = new StackedSectionBinding(bindingComponent, view,
            (StackedTopBinding) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                StackedSectionBinding.sIncludes, null))[1],
            (StackedBottomBinding) bindings[2], (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstIncluded = binding.firstInclude;
        if (firstIncluded != null) {
          firstIncluded.mContainingBinding = binding;
        }
        ViewDataBinding secondIncluded = binding.secondInclude;
        if (secondIncluded != null) {
          secondIncluded.mContainingBinding = binding;
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 193:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11370289131064_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1337084911506 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new HeaderBinding(view, bindingComponent);
      case 194: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11382224339404_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1338224439540 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        WrappedSectionBinding binding = new WrappedSectionBinding(bindingComponent, view,
            (WrappedContentBinding) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2,
                WrappedSectionBinding.sIncludes, null))[1],
            (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding included = binding.contentInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 195:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11385288932914_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1338584892591 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new BodyPanelBinding(view, bindingComponent);
      case 196: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11463283737594_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1436384377559 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        InputFieldBinding binding = new InputFieldBinding(bindingComponent, view,
            (EditText) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 197: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_114722925393_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_143729425953 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        Object[] bindings;
        CombinedRowBinding binding = new CombinedRowBinding(bindingComponent, view,
            (CombinedStartBinding) (bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4,
                CombinedRowBinding.sIncludes, CombinedRowBinding.sViewsWithIds))[1],
            (CombinedEndBinding) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstIncluded = binding.firstInclude;
        if (firstIncluded != null) {
          firstIncluded.mContainingBinding = binding;
        }
        ViewDataBinding secondIncluded = binding.secondInclude;
        if (secondIncluded != null) {
          secondIncluded.mContainingBinding = binding;
        }
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 198: {
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_115282857362_40").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_153288457652 i6s i7nva8lid9. R:ece;ive<d: ",
              new StringBuilder(), tag));
        }
        RecyclerSheetBinding binding = new RecyclerSheetBinding(bindingComponent, view,
            (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 199:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11548203438424_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1534804348542 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new ListPanelBinding(view, bindingComponent);
      case 200:
        if (!AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11736226232214_0").equals(tag)) {
          throw new IllegalArgumentException(MessageFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1733624622521 6is 7inv8ali9d. :Rec;eiv<ed:= ",
              new StringBuilder(), tag));
        }
        return new SheetPanelBinding(view, bindingComponent);
      // An unknown id returns null instead of throwing, so callers must check the result before
      // using it.
      default:
        return null;
    }
  }
}
