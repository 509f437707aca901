/*
 * Maps layout resource ids and view tags to the data binding classes for this module's layouts. A
 * static SparseIntArray turns each R.layout id into a local index from 1 to 46. getDataBinder
 * switches on that index, checks the root view's tag against a string built by
 * StringDecoder.decode, and either constructs the matching binding class or throws. getLayoutId
 * works in the other direction through the tagToId map in ArrayHelper and returns 0 for any tag
 * the map does not hold. Both tables are filled in static initializers, so they are complete
 * before any lookup runs, and collectDependencies hands back the mappers of other modules for
 * layouts this one does not know.
 */
package chat.beltevik.videocall.square;

import app.StringDecoder;

import text.StringFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.LayoutBinding11;
import binding.LayoutBinding13;
import binding.LayoutBinding14;
import binding.LayoutBinding15;
import binding.LayoutBinding16;
import binding.LayoutBinding17;
import binding.LayoutBinding18;
import binding.LayoutBinding19;
import binding.LayoutBinding2;
import binding.LayoutBinding20;
import binding.LayoutBinding21;
import binding.LayoutBinding22;
import binding.LayoutBinding23;
import binding.LayoutBinding24;
import binding.LayoutBinding25;
import binding.LayoutBinding26;
import binding.LayoutBinding27;
import binding.LayoutBinding28;
import binding.LayoutBinding29;
import binding.LayoutBinding3;
import binding.LayoutBinding30;
import binding.LayoutBinding31;
import binding.LayoutBinding32;
import binding.LayoutBinding33;
import binding.LayoutBinding34;
import binding.LayoutBinding35;
import binding.LayoutBinding36;
import binding.LayoutBinding37;
import binding.LayoutBinding38;
import binding.LayoutBinding39;
import binding.LayoutBinding4;
import binding.LayoutBinding40;
import binding.LayoutBinding41;
import binding.LayoutBinding42;
import binding.LayoutBinding43;
import binding.LayoutBinding44;
import binding.LayoutBinding45;
import binding.LayoutBinding7;
import binding.LayoutBinding9;
import binding.SquareLayoutBinding5;
import binding.SquareLayoutBinding10;
import binding.SquareLayoutBinding12;
import binding.SquareLayoutBinding6;
import binding.SquareLayoutBinding8;
import binding.SquareLayoutBinding1;

import chat.beltevik.videocall.R;

import util.StackFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from static tables or builds fresh objects, and the class declares no
 * instance fields, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids, and values are local indexes used only as the case labels in
   * getDataBinder. The capacity of 45 is only an initial size, and SparseIntArray grows, so the
   * 46th entry below still fits. SparseIntArray.get returns 0 for an absent key, so 0 is reserved
   * to mean "not a layout of this module" and no entry may use it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // These indexes must stay in step with the case labels in getDataBinder: here R.layout.m7m
    // gets 1, and case 1 builds SquareLayoutBinding1. If a number changes here but its case does
    // not, the layout lands in another case, where its tag fails that case's comparison and an
    // IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7m, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7s, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7r, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mau, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mk1, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkz, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mky, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj2, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj5, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj4, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj6, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj3, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj9, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj8, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj_, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mj7, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx9, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx8, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx_, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mx7, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mxc, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_x, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_u, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oit, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiq, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiw, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiv, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oix, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiu, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oi0, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oi1, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiz, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oiy, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oo2, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oo5, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oo4, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oo6, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o07, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o0c, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oyl, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9b, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9d, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9a, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lkv, 44);
    // R.layout.lj4 closes the run at 45, the same count the SparseIntArray was sized for; a layout
    // added after it has to take the next unused index and get a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj4, 45);
    // The moment item (SquareItemView) inflates view_square_item through DataBindingUtil; the
    // table above does not name it, so it is 46 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_item, 46);
  }

  /**
   * Resolves a single root view to its binding. The layout id is first narrowed to a local index.
   * For a known layout the view must carry a tag, and that tag must equal the one literal tied to
   * the index, or an exception is thrown. A layout id outside the table skips all checks and
   * yields null, which tells the caller that this mapper does not handle it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Passing R.layout.mk1 gives 5 and passing R.layout.view_square_item gives 46, while an id
    // that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index selects a case; the 0 from a missing key falls straight through to the
    // final return null without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by both the null check and the equals comparison in the
      // chosen case, so the view is not asked twice.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view of a known layout is a hard failure rather than a null result, which
        // keeps "wrong view for this layout" distinct from "layout not handled here". The message
        // text comes from StringDecoder.decode.
        throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
      }
      // Each case has the same shape: it compares the decoded literal with the tag using
      // String.equals and returns a new binding built from the view and component on a match;
      // otherwise it throws IllegalArgumentException. Because equals is called on the literal, a
      // tag that is not a String fails the match instead of raising ClassCastException.
      switch(localizedLayoutId) {
        case 1: {
          // Case 1 is reached from R.layout.m7m, and only a view whose tag equals this decoded
          // literal gets a SquareLayoutBinding1.
          if(StringDecoder.decode("lay$out%/ac&tiv'ity(_mo)men*t_0").equals(tag)) {
            return new SquareLayoutBinding1(view, component);
          }
          // The exception message is produced by StringFormatter.format from a literal, a fresh
          // StringBuilder and the tag that was actually received.
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*mom+ent, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
        }
        case 2: {
          if(StringDecoder.decode("lay$out%/ac&tiv'ity(_mo)men*t_p+ubl,ish-_0").equals(tag)) {
            return new LayoutBinding2(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*mom+ent,_pu-bli.sh /is 0inv1ali2d. 3Rec4eiv5ed:6 ", new StringBuilder(), tag));
        }
        case 3: {
          if(StringDecoder.decode("lay$out%/ac&tiv'ity(_mo)men*t_v+ide,o_l-ist._0").equals(tag)) {
            return new LayoutBinding3(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'act(ivi)ty_*mom+ent,_vi-deo._li/st 0is 1inv2ali3d. 4Rec5eiv6ed:7 ", new StringBuilder(), tag));
        }
        case 4: {
          if(StringDecoder.decode("lay$out%/di&alo'g_m(ome)nt_*com+men,t_0").equals(tag)) {
            return new LayoutBinding4(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'dia(log)_mo*men+t_c,omm-ent. is/ in0val1id.2 Re3cei4ved5: ", new StringBuilder(), tag));
        }
        // Cases 1, 5, 6, 8, 10 and 12 build classes from the SquareLayoutBinding family, and the
        // other cases from 2 to 45 build LayoutBinding classes. The class chosen in each case has
        // to stay paired with its index, or a layout gets a binding class generated for a
        // different layout.
        case 5: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_01271088240939_0").equals(tag)) {
            return new SquareLayoutBinding5(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_12270388440995 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 6: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_02081509221233_0").equals(tag)) {
            return new SquareLayoutBinding6(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_22085309241235 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 7: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0541193723863_0").equals(tag)) {
            return new LayoutBinding7(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_524193373486 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
        }
        case 8: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0775131329453_0").equals(tag)) {
            return new SquareLayoutBinding8(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_727533139445 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
        }
        // The layout id, not the tag, picks the case. A view whose tag is case 10's string but
        // which is passed with the layout id that maps to 9 fails here, even though the two
        // literals share a long common start.
        case 9: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_13270464059966_0").equals(tag)) {
            return new LayoutBinding9(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_1257066409796 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
        }
        case 10: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_230634299513_60").equals(tag)) {
            return new SquareLayoutBinding10(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_205632699173 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        case 11: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_23138485051256_0").equals(tag)) {
            return new LayoutBinding11(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_2153886501725 8is 9inv:ali;d. <Rec=eiv>ed:? ", new StringBuilder(), tag));
        }
        case 12: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_234404787511_60").equals(tag)) {
            return new SquareLayoutBinding12(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_245407687171 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        case 13: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_437384032579_60").equals(tag)) {
            return new LayoutBinding13(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_475380632779 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        case 14: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_537854037563_60").equals(tag)) {
            return new LayoutBinding14(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_p2ubl3ish4_575850637673 i8s i9nva:lid;. R<ece=ive>d: ", new StringBuilder(), tag));
        }
        case 15: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0vid1eo_2lis3t_844515883646_70").equals(tag)) {
            return new LayoutBinding15(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_v2ide3o_l4ist5_846518783486 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        case 16: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0vid1eo_2lis3t_846345789633_70").equals(tag)) {
            return new LayoutBinding16(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_ac-tiv.ity/_mo0men1t_v2ide3o_l4ist5_866347789383 i9s i:nva;lid<. R=ece>ive?d: ", new StringBuilder(), tag));
        }
        // Worked path: R.layout.mx9 maps to 17 in the lookup table, then reaches this case. It
        // gives a LayoutBinding17 when the tag matches and an IllegalArgumentException when it
        // does not; if the view has no tag at all, the RuntimeException is thrown before the
        // switch.
        case 17: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_21263324445459_0").equals(tag)) {
            return new LayoutBinding17(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ome0nt_1com2men3t_14263524465497 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        case 18: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2133389441765_0").equals(tag)) {
            return new LayoutBinding18(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ome0nt_1com2men3t_143385941676 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        case 19: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_22093970404459_0").equals(tag)) {
            return new LayoutBinding19(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ome0nt_1com2men3t_24099570064497 is8 in9val:id.; Re<cei=ved>: ", new StringBuilder(), tag));
        }
        case 20: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2564379846815_0").equals(tag)) {
            return new LayoutBinding20(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ome0nt_1com2men3t_546475986681 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        case 21: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2580392141945_0").equals(tag)) {
            return new LayoutBinding21(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_di-alo.g_m/ome0nt_1com2men3t_548095211694 7is 8inv9ali:d. ;Rec<eiv=ed:> ", new StringBuilder(), tag));
        }
        case 22: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_s.qua/re_02011289275232_0").equals(tag)) {
            return new LayoutBinding22(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_sq0uar1e_22012389745225 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 23: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_s.qua/re_0406180820503_0").equals(tag)) {
            return new LayoutBinding23(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_fr-agm.ent/_sq0uar1e_420683080450 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
        }
        case 24: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1438276934334_0").equals(tag)) {
            return new LayoutBinding24(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_mo1men2t_433874694533 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
        }
        case 25: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1452276932614_0").equals(tag)) {
            return new LayoutBinding25(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_mo1men2t_435274692561 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
        }
        case 26: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1979219737194_0").equals(tag)) {
            return new LayoutBinding26(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_mo1men2t_937914977519 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
        }
        case 27: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1017852943362_40").equals(tag)) {
            return new LayoutBinding27(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_21073859443652 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        case 28: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1512362149354_40").equals(tag)) {
            return new LayoutBinding28(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_21523361449554 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        case 29: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1713832850342_40").equals(tag)) {
            return new LayoutBinding29(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_21733838450452 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        case 30: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1817432835301_40").equals(tag)) {
            return new LayoutBinding30(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_21873438435051 i6s i7nva8lid9. R:ece;ive<d: ", new StringBuilder(), tag));
        }
        case 31: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_241944269433_0").equals(tag)) {
            return new LayoutBinding31(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2249344649435 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 32: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_371446222635_0").equals(tag)) {
            return new LayoutBinding32(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2374346242655 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 33: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_511367274530_0").equals(tag)) {
            return new LayoutBinding33(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2513367744505 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 34: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_561267207537_0").equals(tag)) {
            return new LayoutBinding34(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2562367047575 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 35: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_671395297539_0").equals(tag)) {
            return new LayoutBinding35(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2673395947595 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 36: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_701214271731_0").equals(tag)) {
            return new LayoutBinding36(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2702314741715 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 37: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_761642276633_0").equals(tag)) {
            return new LayoutBinding37(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.squ/are0_vi1ew_2766342746635 is6 in7val8id.9 Re:cei;ved<: ", new StringBuilder(), tag));
        }
        case 38: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_mo-men.t_h/ead0er_11252417334043_0").equals(tag)) {
            return new LayoutBinding38(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.mom/ent0_he1ade2r_13254417354036 is7 in8val9id.: Re;cei<ved=: ", new StringBuilder(), tag));
        }
        case 39: {
          if(StringDecoder.decode("lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_mo-men.t_h/ead0er_1572209934574_0").equals(tag)) {
            return new LayoutBinding39(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_vi-ew_.mom/ent0_he1ade2r_537204994557 6is 7inv8ali9d. :Rec;eiv<ed:= ", new StringBuilder(), tag));
        }
        case 40: {
          if(StringDecoder.decode("lay$out%/fr&agm'ent(_sq)uar*e_0").equals(tag)) {
            return new LayoutBinding40(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'fra(gme)nt_*squ+are, is- in.val/id.0 Re1cei2ved3: ", new StringBuilder(), tag));
        }
        case 41: {
          if(StringDecoder.decode("lay$out%/it&em_'squ(are)_li*st_+0").equals(tag)) {
            return new LayoutBinding41(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ite(m_s)qua*re_+lis,t i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
        }
        case 42: {
          if(StringDecoder.decode("lay$out%/it&em_'squ(are)_mo*men+t_0").equals(tag)) {
            return new LayoutBinding42(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ite(m_s)qua*re_+mom,ent- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
        }
        case 43: {
          if(StringDecoder.decode("lay$out%/it&em_'squ(are)_vi*ew_+0").equals(tag)) {
            return new LayoutBinding43(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'ite(m_s)qua*re_+vie,w i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
        }
        case 44: {
          if(StringDecoder.decode("lay$out%/vi&ew_'com(men)t_h*ead+er_,0").equals(tag)) {
            return new LayoutBinding44(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'vie(w_c)omm*ent+_he,ade-r i.s i/nva0lid1. R2ece3ive4d: ", new StringBuilder(), tag));
        }
        case 45: {
          if(StringDecoder.decode("lay$out%/vi&ew_'mom(ent)_he*ade+r_0").equals(tag)) {
            return new LayoutBinding45(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'vie(w_m)ome*nt_+hea,der- is. in/val0id.1 Re2cei3ved4: ", new StringBuilder(), tag));
        }
        // Case 46 is reached only through the extra view_square_item entry in the lookup table. It
        // builds databinding.ViewSquareItemBindingImpl, written with its full package because that
        // class is not imported. The literal it compares against is the same one ArrayHelper
        // registers for R.layout.view_square_item, so getLayoutId and this case agree on that
        // layout.
        case 46: {
          if(StringDecoder.decode("lay$out%/vi&ew_'squ(are)_it*em_+0").equals(tag)) {
            return new databinding.ViewSquareItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.format("The$ ta%g f&or 'vie(w_s)qua*re_+ite,m i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id has no positive index, because every known case either
    // returns a binding or throws before getting here.
    return null;
  }

  /**
   * Turns a view tag back into the R.layout id stored for it. A null tag returns 0 at once, before
   * the map is touched. The decoded view_square_item literal yields R.layout.view_square_item, and
   * any string not in the map yields 0, the same "unknown" value that INTERNAL_LAYOUT_ID_LOOKUP
   * gives for an absent key.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept as a boxed Integer so that a missing key, which HashMap reports as null,
    // can be told apart before unboxing; unboxing that null directly would throw
    // NullPointerException.
    Integer tmpVal = ArrayHelper.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root yields several views. It runs the same index lookup and, for a
   * known layout, requires the first view to carry a tag. It builds no binding here and returns
   * null whenever it does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // The length test comes first, so views[0] is never read from an empty array; an empty array
      // therefore passes straight to the null return.
      if (views.length != 0 && views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so layouts and tags
   * missing from these tables can be looked up through them. Each call builds a new list with new
   * mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of add calls below, so the list never has to resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper comes first, and the remaining seven belong to the app's
    // data model, commons and library modules; the list order is exactly the order of these add
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new chat.beltevik.videocall.data.model.DataBinderMapperImpl());
    result.add(new chat.beltevik.videocall.lib_commons.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table from tag string to R.layout id. As a nested class it runs its own
   * static initializer the first time tagToId is read, which happens in getLayoutId, not when the
   * outer class loads.
   */
  public static final class ArrayHelper {
    /**
     * Keys are tag strings and values are R.layout ids, the same ids that key
     * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId returns these values unchanged. The capacity of 45 is
     * only an initial size.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(45);

    static {
      // fills the tag-to-layout-id table used by getLayoutId
      tagToId.put(StackFactory.register(R.layout.lkv, tagToId,
          StackFactory.register(R.layout.l9a, tagToId,
          StackFactory.register(R.layout.l9d, tagToId,
          StackFactory.register(R.layout.l9b, tagToId,
          StackFactory.register(R.layout.oyl, tagToId,
          StackFactory.register(R.layout.o0c, tagToId,
          StackFactory.register(R.layout.o07, tagToId,
          StackFactory.register(R.layout.oo6, tagToId,
          StackFactory.register(R.layout.oo4, tagToId,
          StackFactory.register(R.layout.oo5, tagToId,
          StackFactory.register(R.layout.oo2, tagToId,
          StackFactory.register(R.layout.oiy, tagToId,
          StackFactory.register(R.layout.oiz, tagToId,
          StackFactory.register(R.layout.oi1, tagToId,
          StackFactory.register(R.layout.oi0, tagToId,
          StackFactory.register(R.layout.oiu, tagToId,
          StackFactory.register(R.layout.oix, tagToId,
          StackFactory.register(R.layout.oiv, tagToId,
          StackFactory.register(R.layout.oiw, tagToId,
          StackFactory.register(R.layout.oiq, tagToId,
          StackFactory.register(R.layout.oit, tagToId,
          StackFactory.register(R.layout.o_u, tagToId,
          StackFactory.register(R.layout.o_x, tagToId,
          StackFactory.register(R.layout.mxc, tagToId,
          StackFactory.register(R.layout.mx7, tagToId,
          StackFactory.register(R.layout.mx_, tagToId,
          StackFactory.register(R.layout.mx8, tagToId,
          StackFactory.register(R.layout.mx9, tagToId,
          StackFactory.register(R.layout.mj7, tagToId,
          StackFactory.register(R.layout.mj_, tagToId,
          StackFactory.register(R.layout.mj8, tagToId,
          StackFactory.register(R.layout.mj9, tagToId,
          StackFactory.register(R.layout.mj3, tagToId,
          StackFactory.register(R.layout.mj6, tagToId,
          StackFactory.register(R.layout.mj4, tagToId,
          StackFactory.register(R.layout.mj5, tagToId,
          StackFactory.register(R.layout.mj2, tagToId,
          StackFactory.register(R.layout.mky, tagToId,
          StackFactory.register(R.layout.mkz, tagToId,
          StackFactory.register(R.layout.mk1, tagToId,
          StackFactory.register(R.layout.mau, tagToId,
          StackFactory.register(R.layout.m7r, tagToId,
          StackFactory.register(R.layout.m7s, tagToId,
          StackFactory.register(R.layout.m7m, tagToId, StringDecoder.decode("lay$out%/ac&tiv'ity(_mo)men*t_0"),
          "lay$out%/ac&tiv'ity(_mo)men*t_p+ubl,ish-_0"), "lay$out%/ac&tiv'ity(_mo)men*t_v+ide,o_l-ist._0"),
          "lay$out%/di&alo'g_m(ome)nt_*com+men,t_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_01271088240939_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_02081509221233_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0541193723863_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0775131329453_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_13270464059966_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_230634299513_60"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_23138485051256_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_234404787511_60"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_437384032579_60"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0pub1lis2h_537854037563_60"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0vid1eo_2lis3t_844515883646_70"),
          "lay$out%/ex&tra'ct_(inc)lud*e_a+cti,vit-y_m.ome/nt_0vid1eo_2lis3t_846345789633_70"),
          "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_21263324445459_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2133389441765_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_22093970404459_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2564379846815_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_d+ial,og_-mom.ent/_co0mme1nt_2580392141945_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_s.qua/re_02011289275232_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_f+rag,men-t_s.qua/re_0406180820503_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1438276934334_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1452276932614_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_m/ome0nt_1979219737194_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1017852943362_40"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1512362149354_40"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1713832850342_40"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_1817432835301_40"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_241944269433_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_371446222635_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_511367274530_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_561267207537_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_671395297539_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_701214271731_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_sq-uar.e_v/iew0_761642276633_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_mo-men.t_h/ead0er_11252417334043_0"),
          "lay$out%/ex&tra'ct_(inc)lud*e_v+iew,_mo-men.t_h/ead0er_1572209934574_0"),
          "lay$out%/fr&agm'ent(_sq)uar*e_0"), "lay$out%/it&em_'squ(are)_li*st_+0"),
          "lay$out%/it&em_'squ(are)_mo*men+t_0"), "lay$out%/it&em_'squ(are)_vi*ew_+0"),
          "lay$out%/vi&ew_'com(men)t_h*ead+er_,0"), "lay$out%/vi&ew_'mom(ent)_he*ade+r_0"), R.layout.lj4);
      // Stores the view_square_item tag with a plain HashMap.put, outside the
      // StackFactory.register chain above, so its key is exactly StringDecoder.decode of the
      // literal that case 46 compares against. The chain before it is one nested expression: 44
      // layout ids pass through StackFactory.register together with tagToId and tag literals, and
      // the outermost call's return value becomes the key stored for R.layout.lj4.
      tagToId.put(StringDecoder.decode("lay$out%/vi&ew_'squ(are)_it*em_+0"), R.layout.view_square_item);
    }
  }

  /**
   * The result never depends on localId, so any name for a binding-variable id has to come from
   * some mapper other than this one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of binding-variable names, so no id is known here.
    return null;
  }
}
