/*
 * Links this module's twelve layouts to their data-binding classes, in both directions. A layout
 * resource id first goes through layoutCodes to a local code from 1 to 12. The single-view
 * getDataBinder then checks the root view's tag against the one tag expected for that code and
 * builds the matching binding. getLayoutId works the other way, from a tag to a layout id through
 * InnerLayoutIdLookup. collectDependencies returns fresh mapper instances of the other modules
 * this one depends on. All lookup tables are static and filled once, when each class loads.
 */
package com.faceunity.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import chat.beltevik.videocall.R;

import bindings.ExtractIncludeFragmentFaceBeauty1367539894Binding;
import bindings.ExtractIncludeFragmentFaceBeauty1015988751Binding;
import bindings.ExtractIncludeFragmentFaceBeauty1468461143Binding;
import bindings.ExtractIncludeFragmentFaceBeauty230030858Binding;
import bindings.ExtractIncludeFragmentStickerBinding;
import bindings.ExtractIncludeFragmentFaceBeauty1979860373Binding;
import bindings.ExtractIncludeFragmentFaceBeauty212022438Binding;
import bindings.ExtractIncludeItemFaceBeautyBinding;
import bindings.FragmentStickerBinding;
import bindings.FragmentFaceBeautyBinding;
import bindings.ItemFaceBeautyBinding;
import bindings.ItemFaceBeautyTabBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local code used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so codes start at 1 and 0 means the id is not
   * one of these layouts. Each code must agree with the tag its case tests, e.g. R.layout.o4t
   * gives 1, and case 1 expects the tag that InnerLayoutIdLookup maps to R.layout.o4t.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(12);
  static {
    layoutCodes.put(R.layout.o4t, 1);
    layoutCodes.put(R.layout.o4q, 2);
    layoutCodes.put(R.layout.o4w, 3);
    layoutCodes.put(R.layout.o4v, 4);
    layoutCodes.put(R.layout.o4x, 5);
    layoutCodes.put(R.layout.o4u, 6);
    layoutCodes.put(R.layout.o_0, 7);
    layoutCodes.put(R.layout.ofh, 8);
    layoutCodes.put(R.layout.oz9, 9);
    layoutCodes.put(R.layout.oyi, 10);
    layoutCodes.put(R.layout.l4f, 11);
    layoutCodes.put(R.layout.l4h, 12);
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in layoutCodes gives 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag, not the id alone, decides whether the view is the expected inflated layout, so a
      // view with no tag is rejected outright rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, layout id R.layout.o4t gives code 1, and only a view tagged with this
          // exact string gets a binding. Any other tag throws, so a layout tag renamed without
          // updating this string breaks binding at runtime.
          if ("layout/extract_include_fragment_face_beauty_1015988751_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty1015988751Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1015988751 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/extract_include_fragment_face_beauty_1367539894_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty1367539894Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1367539894 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/extract_include_fragment_face_beauty_1468461143_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty1468461143Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1468461143 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/extract_include_fragment_face_beauty_1979860373_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty1979860373Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_1979860373 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/extract_include_fragment_face_beauty_212022438_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty212022438Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_212022438 is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/extract_include_fragment_face_beauty_230030858_0".equals(tag)) {
            return new ExtractIncludeFragmentFaceBeauty230030858Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_face_beauty_230030858 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/extract_include_fragment_sticker_1412685923_0".equals(tag)) {
            return new ExtractIncludeFragmentStickerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_fragment_sticker_1412685923 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/extract_include_item_face_beauty_117001995_0".equals(tag)) {
            return new ExtractIncludeItemFaceBeautyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for extract_include_item_face_beauty_117001995 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_face_beauty_0".equals(tag)) {
            return new FragmentFaceBeautyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_face_beauty is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new FragmentStickerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_face_beauty_0".equals(tag)) {
            return new ItemFaceBeautyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_face_beauty is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_face_beauty_tab_0".equals(tag)) {
            return new ItemFaceBeautyTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_face_beauty_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids this mapper does not know, and null tells the caller it has no binding
    // for them.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so a
      // known id with a tagged first view still returns null, and only a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_sticker_0" yields R.layout.oyi. An unlisted tag gets null from
    // the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0, which maps to
    // "_all", yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds new instances
    // instead of reusing them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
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
   * Names of binding-variable ids, holding only id 0. A private nested class keeps the table from
   * being filled until convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of layoutCodes together with the switch: its keys are the same tag strings tested
   * in getDataBinder, and its values are the layout ids keyed in layoutCodes. Adding or renaming a
   * layout means updating all three places, or the two lookup directions will disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/extract_include_fragment_face_beauty_1015988751_0", R.layout.o4t);
      sKeys.put("layout/extract_include_fragment_face_beauty_1367539894_0", R.layout.o4q);
      sKeys.put("layout/extract_include_fragment_face_beauty_1468461143_0", R.layout.o4w);
      sKeys.put("layout/extract_include_fragment_face_beauty_1979860373_0", R.layout.o4v);
      sKeys.put("layout/extract_include_fragment_face_beauty_212022438_0", R.layout.o4x);
      sKeys.put("layout/extract_include_fragment_face_beauty_230030858_0", R.layout.o4u);
      sKeys.put("layout/extract_include_fragment_sticker_1412685923_0", R.layout.o_0);
      sKeys.put("layout/extract_include_item_face_beauty_117001995_0", R.layout.ofh);
      sKeys.put("layout/fragment_face_beauty_0", R.layout.oz9);
      sKeys.put("layout/fragment_sticker_0", R.layout.oyi);
      sKeys.put("layout/item_face_beauty_0", R.layout.l4f);
      sKeys.put("layout/item_face_beauty_tab_0", R.layout.l4h);
    }
  }
}
