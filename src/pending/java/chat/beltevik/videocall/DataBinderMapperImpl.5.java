package chat.beltevik.videocall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AppCompatImageViewBinding230;
import app.ui.binding.AppCompatTextBinding;
import app.ui.binding.AppCompatTextViewBinding235;
import app.ui.binding.ConstraintBinding212;
import app.ui.binding.ConstraintBinding226;
import binding.ConstraintBinding228;
import app.ui.binding.EditTextBinding214;
import app.ui.binding.EditTextBinding220;
import app.ui.binding.EditTextBinding224;
import app.ui.binding.EmptyBackgroundBinding;
import app.ui.binding.EmptyViewBinding;
import app.ui.binding.ImageViewBinding218;
import app.ui.binding.ImageViewBinding219;
import app.ui.binding.ImageViewBinding221;
import app.ui.binding.ImageViewBinding241;
import app.ui.binding.ImageViewBinding244;
import app.ui.binding.ImageViewBinding248;
import app.ui.binding.ImageViewBinding250;
import binding.IncludedBinding228;
import binding.ItemBadgeBinding;
import binding.ItemHeaderBinding;
import app.ui.binding.TextViewBinding222;
import app.ui.binding.TextViewBinding223;
import app.ui.binding.TextViewBinding225;
import app.ui.binding.TextViewBinding227;
import binding.TextViewBinding229;
import app.ui.binding.TextViewBinding236;
import app.ui.binding.TextViewBinding237;
import app.ui.binding.TextViewBinding239;
import app.ui.binding.TextViewBinding240;
import app.ui.binding.TextViewBinding242;
import app.ui.binding.TextViewBinding243;
import app.ui.binding.TextViewBinding245;
import app.ui.binding.TextViewBinding247;
import app.ui.binding.TextViewBinding249;
import app.ui.binding.ViewBinding201;
import app.ui.binding.ViewBinding202;
import app.ui.binding.ViewBinding203;
import app.ui.binding.ViewBinding204;
import app.ui.binding.ViewBinding205;
import app.ui.binding.ViewBinding206;
import app.ui.binding.ViewBinding207;
import app.ui.binding.ViewBinding208;
import app.ui.binding.ViewBinding209;
import app.ui.binding.ViewBinding210;
import app.ui.binding.ViewBinding211;
import app.ui.binding.ViewBinding213;
import app.ui.binding.ViewBinding215;
import app.ui.binding.ViewBinding216;
import app.ui.binding.ViewBinding217;
import app.ui.binding.ViewBinding233;
import app.ui.binding.ViewBinding238;
import app.ui.binding.ViewBinding246;
import app.ui.binding.ViewBindingHelper;
import app.text.AppUtils;
import app.view.ListLoopHelper;

/**
 * This mapper covers only layout indexes 201 to 250. Each case pairs one index with one expected
 * tag and one binding class, so all three must change together when a layout is added or
 * renumbered.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 201 to 250 once the view's tag matches the expected one.
  public static ViewDataBinding getBindingForLayout201To250(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index is checked against exactly one tag. Two indexes never accept the same tag here,
    // since each case decodes its own string.
    switch (layoutIndex) {
      case 201: {
        // equals is called on the decoded expected string, not on the view's tag. A view with no
        // tag therefore compares false and reaches the exception below instead of throwing a
        // NullPointerException.
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11815230034734_0").equals(tag)) {
          // These bindings take the view before the component, which is the reverse of the cases
          // that build the binding inline. No flags, tags or rebind are set here, so whatever
          // setup they need happens in their constructors.
          return new ViewBinding201(view, component);
        }
        // A mismatched tag means the view was inflated from a different layout than this index
        // expects. The received tag is passed into the message so the wrong layout can be
        // identified. No binding is created and nothing is set on the view.
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1831534004573 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 202: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11841242831434_0").equals(tag)) {
          return new ViewBinding202(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1834144281543 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 203: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11869213935914_0").equals(tag)) {
          return new ViewBinding203(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1836914395591 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 204: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_11921286135284_0").equals(tag)) {
          return new ViewBinding204(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_1932184615528 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 205: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21098202137_0").equals(tag)) {
          return new ViewBinding205(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_20398042175 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
      }
      case 206: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_21126239137064_0").equals(tag)) {
          return new ViewBinding206(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_2132634917506 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 207: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_213112724344_40").equals(tag)) {
          return new ViewBinding207(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_233117424454 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 208: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_217652420339_40").equals(tag)) {
          return new ViewBinding208(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_273654420359 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 209: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_310562588378_40").equals(tag)) {
          return new ViewBinding209(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_303565488758 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 210: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_312442304372_40").equals(tag)) {
          return new ViewBinding210(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_323443404752 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 211: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_417502208391_40").equals(tag)) {
          return new ViewBinding211(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_473502408951 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 212: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_510202565363_40").equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ConstraintBinding212.includedLayouts, null);
          // mapBindings was asked for 2 slots. The root LinearLayout is at 0 and the included
          // helper binding at 1, which is the reverse of the constructor's parameter order.
          ConstraintBinding212 binding = new ConstraintBinding212(component, view, (ViewBindingHelper) bindings[1], (LinearLayout) bindings[0]);
          // -1L sets every bit, so each binding expression counts as changed and the first
          // evaluation writes all of them. A smaller value would leave some views at their layout
          // defaults until their data changed.
          binding.dirtyFlags = -1L;
          ViewDataBinding included = binding.includedBinding;
          if (included != null) {
            // Linking the include back to its container lets a rebind requested by the included
            // binding go through this binding. This has to happen before invalidateAll, so the
            // first pass already sees the link. A layout built without the include leaves the
            // field null, and the link is skipped.
            included.mContainedBinding = binding;
          }
          // This clears only the plain tag that was just matched. The binding is then stored under
          // the keyed R.id.dataBinding tag, which is a separate slot, so the two steps do not
          // interfere. Clearing it keeps the matched tag from being read again for this view.
          binding.rootView.setTag(null);
          // The binding is stored on the view itself so a later lookup for this view returns this
          // instance instead of building a second one.
          view.setTag(R.id.dataBinding, binding);
          // invalidateAll comes last, after the flags, tags and include links are all in place.
          // Scheduling a rebind before that could evaluate against a half-wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_503205465653 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 213: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_511592210319_40").equals(tag)) {
          return new ViewBinding213(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_513592410159 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 214: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_518862113301_40").equals(tag)) {
          // For a layout with a single bound view, mapBindings is asked for 1 slot with no
          // includes and no extra ids. Slot 0 is the root, cast to the root's type. If the
          // layout's root type changes, the cast fails with a ClassCastException before any tag is
          // set.
          EditTextBinding214 binding = new EditTextBinding214(component, view, (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          // The same order is repeated in every inline case: flags, then clearing the plain tag,
          // then storing the keyed tag, then invalidateAll. Keeping that order matters for the
          // reasons given at the include cases above.
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_583861413051 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 215: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_519092086385_40").equals(tag)) {
          return new ViewBinding215(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_593090486855 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 216: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_612432936302_40").equals(tag)) {
          return new ViewBinding216(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_623439436052 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 217: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_614332009377_40").equals(tag)) {
          return new ViewBinding217(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_643330409757 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 218: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_61993206336_0").equals(tag)) {
          ImageViewBinding218 binding = new ImageViewBinding218(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_69393046365 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
      }
      case 219: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_715742805373_40").equals(tag)) {
          ImageViewBinding219 binding = new ImageViewBinding219(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_753748405753 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 220: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_718862737344_40").equals(tag)) {
          EditTextBinding220 binding = new EditTextBinding220(component, view, (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_783867437454 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 221: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-eas.ter/_eg0g_815002887371_40").equals(tag)) {
          ImageViewBinding221 binding = new ImageViewBinding221(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/ast0er_1egg2_853008487751 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
      }
      case 222: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_133701449555_0").equals(tag)) {
          TextViewBinding222 binding = new TextViewBinding222(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_4137501469557 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 223: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_2131584935518_60").equals(tag)) {
          TextViewBinding223 binding = new TextViewBinding223(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_42115589635178 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 224: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0bot1tom2_523080485956_0").equals(tag)) {
          EditTextBinding224 binding = new EditTextBinding224(component, view, (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_b2ott3om_4520580865967 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
      }
      case 225: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_2021903951402_50").equals(tag)) {
          TextViewBinding225 binding = new TextViewBinding225(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_32014909551062 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 226: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_292908335647_0").equals(tag)) {
          // Unlike the single-view cases, this passes both the include table and the id table, so
          // views that are reachable only by id still get a slot.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ConstraintBinding226.includedLayouts, ConstraintBinding226.viewsWithIds);
          // The constructor order does not follow the array order: the badge include sits at index
          // 2 and the first TextView at index 3, so they are swapped here on purpose. The array
          // holds 5 slots: the root at 0, the two includes at 1 and 2, and the two TextViews at 3
          // and 4. Reordering either list without the other puts a binding where a TextView is
          // expected and fails the cast.
          ConstraintBinding226 binding = new ConstraintBinding226(component, view, (ConstraintLayout) bindings[0],
              (ItemHeaderBinding) bindings[1], (TextView) bindings[3], (ItemBadgeBinding) bindings[2], (TextView) bindings[4]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          // Both includes must be linked before invalidateAll, and either may be null
          // independently. Each one is checked on its own rather than skipping the second when the
          // first is missing.
          ViewDataBinding first = binding.firstInclude;
          if (first != null) {
            first.mContainedBinding = binding;
          }
          ViewDataBinding second = binding.secondInclude;
          if (second != null) {
            second.mContainedBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_3299408355676 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 227: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0suc1_742355344149_0").equals(tag)) {
          TextViewBinding227 binding = new TextViewBinding227(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_s2uc_3743455454196 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 228: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3288428655386_0").equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ConstraintBinding228.includedLayouts, ConstraintBinding228.viewsWithIds);
          // The array holds 4 slots: the root at 0, the include at 1, and the two TextViews at 2
          // and 3. The constructor takes the include last, so its slot index and its parameter
          // position differ.
          ConstraintBinding228 binding = new ConstraintBinding228(component, view,
              (ConstraintLayout) bindings[0], (TextView) bindings[2],
              (TextView) bindings[3], (IncludedBinding228) bindings[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          ViewDataBinding included = binding.includedBinding;
          if (included != null) {
            included.mContainedBinding = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_t2oo_3muc4h_258826865738 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 229: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-exc.han/ge_0too1_mu2ch_3702490959286_0").equals(tag)) {
          TextViewBinding229 binding = new TextViewBinding229(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_e/xch0ang1e_t2oo_3muc4h_750296099728 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 230: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_1133704874574_60").equals(tag)) {
          // The root here is an AppCompatImageView, not a plain ImageView. The cast follows the
          // root element's type in the layout, not the binding class's name.
          AppCompatImageViewBinding230 binding = new AppCompatImageViewBinding230(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_r2eta3in_41135708674774 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 231: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0ret1ain2_2033204716516_60").equals(tag)) {
          // Like the other direct constructors, this one receives the view first. The tag check
          // above is the only validation this case performs.
          return new EmptyViewBinding(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_r2eta3in_42035207616176 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
      }
      case 232: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12243365149905_0").equals(tag)) {
          // The root is taken as a plain View, so this cast accepts any root element type.
          EmptyBackgroundBinding binding = new EmptyBackgroundBinding(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_1244365519690 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
      }
      case 233: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_12356328140295_0").equals(tag)) {
          return new ViewBinding233(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_1345625810629 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
      }
      case 234: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_129823577423_50").equals(tag)) {
          // The root must be an AppCompatTextView for this cast to succeed. A plain TextView root
          // would fail here even though the tag matched.
          AppCompatTextBinding binding = new AppCompatTextBinding(component, view, (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_194825577263 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 235: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fas.t_p/ay_0tip1s_320063741437_50").equals(tag)) {
          AppCompatTextViewBinding235 binding = new AppCompatTextViewBinding235(component, view, (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/ast0_pa1y_t2ips3_304067541367 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 236: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_112569303240_0").equals(tag)) {
          TextViewBinding236 binding = new TextViewBinding236(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_3115469053206 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 237: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_1425823122434_50").equals(tag)) {
          TextViewBinding237 binding = new TextViewBinding237(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_31454821522364 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 238: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-fol.low/_gu0ide1_70232333994_0").equals(tag)) {
          return new ViewBinding238(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_f/oll0ow_1gui2de_37034233599 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 239: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1429243246466_50").equals(tag)) {
          TextViewBinding239 binding = new TextViewBinding239(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_31494242546666 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 240: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_1626023455456_50").equals(tag)) {
          TextViewBinding240 binding = new TextViewBinding240(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_31664024555566 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 241: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_2026893125403_50").equals(tag)) {
          ImageViewBinding241 binding = new ImageViewBinding241(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_32064891525063 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
      }
      case 242: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_p/ay_0act1_732925331241_0").equals(tag)) {
          TextViewBinding242 binding = new TextViewBinding242(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_pa1y_a2ct_3739425351216 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
      }
      case 243: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_31944667584366_0").equals(tag)) {
          TextViewBinding243 binding = new TextViewBinding243(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_on3lin4e_15946667874368 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 244: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_o1nli2ne_3249438151656_0").equals(tag)) {
          ImageViewBinding244 binding = new ImageViewBinding244(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_on3lin4e_254936811765 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
      }
      case 245: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31134610538367_0").equals(tag)) {
          TextViewBinding245 binding = new TextViewBinding245(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15136610378378 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 246: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31154445571865_0").equals(tag)) {
          return new ViewBinding246(view, component);
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15154645771858 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 247: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gam.e_s/tor0e_r1ewa2rd_31204837535761_0").equals(tag)) {
          TextViewBinding247 binding = new TextViewBinding247(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/ame0_st1ore2_re3war4d_15208637375718 is9 in:val;id.< Re=cei>ved?: ", new StringBuilder(), tag));
      }
      case 248: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11163220836194_0").equals(tag)) {
          ImageViewBinding248 binding = new ImageViewBinding248(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1136324086519 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 249: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11431274734884_0").equals(tag)) {
          TextViewBinding249 binding = new TextViewBinding249(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1433174474588 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      case 250: {
        if (AppUtils.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-gol.den/_eg0g_11759268435994_0").equals(tag)) {
          ImageViewBinding250 binding = new ImageViewBinding250(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ListLoopHelper.formatMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_g/old0en_1egg2_1735964845599 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
      }
      default: {
        // Indexes outside 201 to 250 return null rather than throwing, so the caller has to try
        // another range or handle the null itself. Only a known index with a wrong tag throws.
        return null;
      }
    }
  }
}
