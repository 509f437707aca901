/*
 * Turns an inflated view into its generated data-binding object for eleven mic-seat layouts of
 * this module, and hands the other modules' mappers to the data-binding runtime. A resource layout
 * id is first reduced through a static table to a small internal id. The single-view getDataBinder
 * then checks the view's plain tag against the expected value for that layout and builds one
 * matching binding class. getLayoutId goes the other way, from a tag string to a resource id,
 * through the LayoutIdLookup map. collectDependencies returns seven further mappers that cover
 * layouts from other libraries.
 */
package chat.beltevik.videocall.live;

import codec.StringCodec;
import lookup.KeyChain;
import messages.MessageJoiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.quatatix.AnimEffectBindingImpl;
import app.quatatix.AnimEffectStatusBindingImpl;
import app.quatatix.MicUserBinding;
import app.quatatix.QuataTixNameBinding;
import app.quatatix.QuataTixNameBindingImpl;
import app.quatatix.QuataTixStatusBindingImpl;
import app.quatatix.QuataTixTimeBindingImpl;
import app.quatatix.LottieMicBindingImpl;
import app.quatatix.LottieMicVolumeBindingImpl;
import app.quatatix.MicSeatBinding;
import app.quatatix.MicSeatItemBinding;
import app.quatatix.MicUserItemBinding;
import app.quatatix.LottieMicBinding;
import app.quatatix.AnimEffectBinding;
import app.quatatix.QuataTixTimeBinding;
import app.quatatix.SmallMicSeatBinding;
import app.quatatix.LottieMicVolumeBinding;
import app.quatatix.AnimEffectStatusBinding;
import app.quatatix.QuataTixStatusBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no state of their own. Both lookup tables are static and filled once when the
 * classes load, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 11 so the switch below can use them. 0 is left out because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as a layout
   * this module does not own.
   */
  private static final int LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_1782145331 = 1;

  private static final int LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_684401399 = 2;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEAT_1107035794 = 3;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEAT_366964783 = 4;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEAT_602620031 = 5;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_143038799 = 6;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_1578155997 = 7;

  private static final int LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_591656564 = 8;

  private static final int LAYOUT_ITEMGAMEMICSEAT = 9;

  private static final int LAYOUT_ITEMMICSEAT = 10;

  private static final int LAYOUT_ITEMMICSEATSMALL = 11;

  /**
   * The capacity of 11 matches the eleven put calls in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each registration maps an R.layout id to its internal id. For example,
    // R.layout.item_mic_seat goes to 10, which selects the LAYOUT_ITEMMICSEAT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_game_mic_seat_1782145331, LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_1782145331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_game_mic_seat_684401399, LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_684401399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_1107035794, LAYOUT_EXTRACTINCLUDEITEMMICSEAT_1107035794);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_366964783, LAYOUT_EXTRACTINCLUDEITEMMICSEAT_366964783);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_602620031, LAYOUT_EXTRACTINCLUDEITEMMICSEAT_602620031);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_small_143038799, LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_143038799);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_small_1578155997, LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_1578155997);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.extract_include_item_mic_seat_small_591656564, LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_591656564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.item_game_mic_seat, LAYOUT_ITEMGAMEMICSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.item_mic_seat, LAYOUT_ITEMMICSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(chat.beltevik.videocall.R.layout.item_mic_seat_small, LAYOUT_ITEMMICSEATSMALL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId comes back as 0, fails the test below, and ends at the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The plain tag, not the keyed R.id.dataBinding tag, identifies which layout variant this
      // view came from. A view whose plain tag has already been cleared fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose view has no tag cannot be checked, so this is a hard
        // RuntimeException rather than a null return.
        throw new RuntimeException(StringCodec.decode("vie$w m%ust& ha've (a t)ag"));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_1782145331: {
          // The decoded string must equal the tag exactly; any other tag value, including one from
          // a sibling variant, is rejected.
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ga-me_.mic/_se0at_11782214353341_0").equals(tag)) {
            // The exception message ends with the received tag, so a mismatched layout shows up in
            // the error text.
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.gam/e_m0ic_1sea2t_13782414553316 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
          }
          // This binding wraps a single TextView, taken from slot 0 of the array that e8_2.e8
          // returns for a count of 1.
          QuataTixNameBindingImpl binding = new QuataTixNameBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          // -1L has all 64 bits set, so every dirty flag the binding tracks starts marked before
          // invalidateAll runs.
          binding.dirtyFlags = -1L;
          // Clearing the root's plain tag after the check means that view no longer carries the
          // value tested above.
          binding.getRoot().setTag(null);
          // The binding is stored under the keyed R.id.dataBinding tag, which is separate from the
          // plain tag just cleared.
          view.setTag(R.id.dataBinding, binding);
          // This runs last, after the binding is fully wired and attached to the view.
          binding.invalidateAll();
          return binding;
        }
        // This case follows the same steps as the first case. Only the expected tag, the binding
        // class and the cast of slot 0 differ; here slot 0 is an ImageView.
        case  LAYOUT_EXTRACTINCLUDEITEMGAMEMICSEAT_684401399: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ga-me_.mic/_se0at_1684240133994_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.gam/e_m0ic_1sea2t_638444013599 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
          }
          MicUserItemBinding binding = new MicUserItemBinding(component, view,
              (ImageView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Slot 0 must be an AnimEffectView, or the cast throws ClassCastException.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEAT_1107035794: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_1100701357294_30").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_11102703357944 i5s i6nva7lid8. R9ece:ive;d: ", new StringBuilder(), tag));
          }
          AnimEffectBindingImpl binding = new AnimEffectBindingImpl(component, view,
              (AnimEffectView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The binding wraps a TextView, like the first case but with a different binding class.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEAT_366964783: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_360696147823_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_1366296437834 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
          }
          QuataTixTimeBindingImpl binding = new QuataTixTimeBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Slot 0 is cast to LottieAnimationView for this binding.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEAT_602620031: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_600262100321_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_1602262030314 is5 in6val7id.8 Re9cei:ved;: ", new StringBuilder(), tag));
          }
          LottieMicBindingImpl binding = new LottieMicBindingImpl(component, view,
              (LottieAnimationView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The binding wraps a TextView from slot 0.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_143038799: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_142303387949_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_1sma2ll_3143403857996 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
          }
          QuataTixStatusBindingImpl binding = new QuataTixStatusBindingImpl(component, view,
              (TextView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Slot 0 is an AnimEffectView, as in the 1107035794 variant, but the binding class
        // differs.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_1578155997: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_1527813559497_50").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_1sma2ll_31574815559967 i7s i8nva9lid:. R;ece<ive=d: ", new StringBuilder(), tag));
          }
          AnimEffectStatusBindingImpl binding = new AnimEffectStatusBindingImpl(component, view,
              (AnimEffectView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Slot 0 is a LottieAnimationView, as in the 602620031 variant, but the binding class
        // differs.
        case  LAYOUT_EXTRACTINCLUDEITEMMICSEATSMALL_591656564: {
          if (!StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_592165365644_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.mic/_se0at_1sma2ll_3591465655646 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
          }
          LottieMicVolumeBindingImpl binding = new LottieMicVolumeBindingImpl(component, view,
              (LottieAnimationView) e8_2.e8(component, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The three full item layouts gather several views and nested include bindings instead of
        // one view.
        case  LAYOUT_ITEMGAMEMICSEAT: {
          if (!StringCodec.decode("lay$out%/it&em_'gam(e_m)ic_*sea+t_0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ite(m_g)ame*_mi+c_s,eat- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
          }
          // Six slots are requested together with MicSeatItemBinding.INCLUDE_LAYOUTS. Slot
          // positions are fixed per layout, and the constructor below reads them by index.
          Object[] bindings = e8_2.e8(component, view, 6, MicSeatItemBinding.INCLUDE_LAYOUTS, null);
          // Slots are not passed in index order. Slot 2 is the avatar, 5 and 4 are the include
          // bindings, 1 is the Lottie view and 3 is the effect view.
          MicSeatItemBinding binding = new MicSeatItemBinding(component, view, (ConstraintLayout) bindings[0],
              (AvatarImageView) bindings[2], (MicUserBinding) bindings[5], (LottieAnimationView) bindings[1],
              (AnimEffectView) bindings[3], (QuataTixNameBinding) bindings[4]);
          // The plain views below are dereferenced without a null check, so their slots must be
          // filled. Only the include bindings are checked for null.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootView).setTag(null);
          ((AvatarImageView) binding.headerView).setTag(null);
          // Each include binding that is present is passed to e8_2.iS together with the enclosing
          // binding. An absent include is skipped without error.
          ViewDataBinding primaryInclude = (MicUserBinding) binding.infoBinding;
          if (primaryInclude != null) {
            e8_2.iS(primaryInclude, binding);
          }
          ((LottieAnimationView) binding.contentView).setTag(null);
          ((AnimEffectView) binding.decorBinding).setTag(null);
          ViewDataBinding secondaryInclude = (QuataTixNameBinding) binding.overlayBinding;
          if (secondaryInclude != null) {
            e8_2.iS(secondaryInclude, binding);
          }
          // The outer binding is attached only after every include has been handled, and is then
          // invalidated as a whole.
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMMICSEAT: {
          if (!StringCodec.decode("lay$out%/it&em_'mic(_se)at_*0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ite(m_m)ic_*sea+t i,s i-nva.lid/. R0ece1ive2d: ", new StringBuilder(), tag));
          }
          // Eight slots are requested together with MicSeatBinding.includedLayouts.
          Object[] bindings = e8_2.e8(component, view, 8, MicSeatBinding.includedLayouts, null);
          // Slot mapping: 0 root, 1 avatar, 3 icon, 5 Lottie include, 6 effect include, 4 name, 2
          // time, 7 time include. A slot holding another type makes the cast throw.
          MicSeatBinding binding = new MicSeatBinding(component, view, (ConstraintLayout) bindings[0],
              (AvatarImageView) bindings[1], (ImageView) bindings[3], (LottieMicBinding) bindings[5],
              (AnimEffectBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[2],
              (QuataTixTimeBinding) bindings[7]);
          // As in the other cases, all dirty bits are set before the tags on the plain views are
          // cleared.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.avatarView.setTag(null);
          binding.iconView.setTag(null);
          // The three includes are each null-checked and passed to e8_2.iS in field order: Lottie,
          // then effect, then status.
          ViewDataBinding primaryInclude = (LottieMicBinding) binding.micLottieBinding;
          if (primaryInclude != null) {
            e8_2.iS(primaryInclude, binding);
          }
          ViewDataBinding secondaryInclude = (AnimEffectBinding) binding.animEffectBinding;
          if (secondaryInclude != null) {
            e8_2.iS(secondaryInclude, binding);
          }
          binding.nameView.setTag(null);
          binding.timeView.setTag(null);
          ViewDataBinding tertiaryInclude = (QuataTixTimeBinding) binding.statusBinding;
          if (tertiaryInclude != null) {
            e8_2.iS(tertiaryInclude, binding);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMMICSEATSMALL: {
          if (!StringCodec.decode("lay$out%/it&em_'mic(_se)at_*sma+ll_,0").equals(tag)) {
            throw new IllegalArgumentException(MessageJoiner.join("The$ ta%g f&or 'ite(m_m)ic_*sea+t_s,mal-l i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
          }
          // This is also eight slots, but with SmallMicSeatBinding.includedLayouts, so the
          // positions differ from item_mic_seat.
          Object[] bindings = e8_2.e8(component, view, 8, SmallMicSeatBinding.includedLayouts, null);
          // Slot mapping: 0 root, 1 avatar, 2 icon, 5 Lottie include, 7 effect include, 4 name, 6
          // status include, 3 time.
          SmallMicSeatBinding binding = new SmallMicSeatBinding(component, view, (ConstraintLayout) bindings[0],
              (AvatarImageView) bindings[1], (ImageView) bindings[2], (LottieMicVolumeBinding) bindings[5],
              (AnimEffectStatusBinding) bindings[7], (TextView) bindings[4],
              (QuataTixStatusBinding) bindings[6], (TextView) bindings[3]);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.avatarView.setTag(null);
          binding.iconView.setTag(null);
          // The includes are handled like item_mic_seat. Here timeView's tag is cleared after the
          // last include rather than before it.
          ViewDataBinding primaryInclude = (LottieMicVolumeBinding) binding.micLottieBinding;
          if (primaryInclude != null) {
            e8_2.iS(primaryInclude, binding);
          }
          ViewDataBinding secondaryInclude = (AnimEffectStatusBinding) binding.animEffectBinding;
          if (secondaryInclude != null) {
            e8_2.iS(secondaryInclude, binding);
          }
          binding.nameView.setTag(null);
          ViewDataBinding tertiaryInclude = (QuataTixStatusBinding) binding.statusBinding;
          if (tertiaryInclude != null) {
            e8_2.iS(tertiaryInclude, binding);
          }
          binding.timeView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      }
    }
    // This is reached for any layoutId the table does not hold. The switch covers all eleven
    // stored internal ids.
    return null;
  }

  /**
   * This variant serves layouts whose root consists of several views, and only views[0] is
   * inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // An empty array yields null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A registered layout whose first view has no tag throws, just like the single-view method.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringCodec.decode("vie$w m%ust& ha've (a t)ag"));
    }
    // Every other path returns null, so no binding is built here for any layout.
    return null;
  }

  /**
   * The result is a resource layout id, with 0 meaning not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer micLayoutId = LayoutIdLookup.idsByName.get(tag);
    // A missing key gives null from the map, and it is turned into 0 here rather than being
    // unboxed.
    return micLayoutId == null ? 0 : micLayoutId;
  }

  /**
   * The runtime consults these mappers for layouts this module does not register.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call creates fresh mapper instances, added in a fixed order with the baseAdapters
    // mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new chat.beltevik.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-id map that getLayoutId reads. It is filled once in its own static
   * initializer.
   */
  public static final class LayoutIdLookup {

    /**
     * The capacity of 11 matches the eleven layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(11);

    // Maps each layout tag to its layout resource id; each chained call fills one entry.
    static {
      // Java evaluates arguments before the call they feed. So the innermost putAndNext, given
      // R.layout.extract_include_item_game_mic_seat_1782145331, runs first, and this outer put
      // runs last, with R.layout.item_mic_seat_small as its value.
      idsByName.put(KeyChain.putAndNext(R.layout.item_mic_seat, idsByName,
          KeyChain.putAndNext(R.layout.item_game_mic_seat, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_small_591656564, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_small_1578155997, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_small_143038799, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_602620031, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_366964783, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_mic_seat_1107035794, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_game_mic_seat_684401399, idsByName,
          KeyChain.putAndNext(R.layout.extract_include_item_game_mic_seat_1782145331, idsByName,
          StringCodec.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ga-me_.mic/_se0at_11782214353341_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_ga-me_.mic/_se0at_1684240133994_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_1100701357294_30"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_360696147823_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_600262100321_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_142303387949_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_1527813559497_50"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_mi-c_s.eat/_sm0all1_592165365644_0"),
          "lay$out%/it&em_'gam(e_m)ic_*sea+t_0"), "lay$out%/it&em_'mic(_se)at_*0"),
          "lay$out%/it&em_'mic(_se)at_*sma+ll_,0"), R.layout.item_mic_seat_small);
    }
  }

  /**
   * Because null comes back for every localId, no binding-variable id resolves to a name through
   * this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of binding-variable names, so no id is known here.
    return null;
  }
}
