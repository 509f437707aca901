/*
 * Resolves Android data-binding classes for this module's layouts. LAYOUT_IDS turns a layout
 * resource id into a local index, and getDataBinder checks the root view's tag against the tag
 * text expected for that index before building BottomListSelectBinding or BottomListActionBinding.
 * getLayoutId goes the other way, from a tag string to a resource id, through
 * LayoutIdLookup.LAYOUT_ID_MAP. collectDependencies returns the mappers of other modules, which
 * the data-binding framework consults for layouts this mapper does not know.
 */
package chat.beltevik.videocall.lib_commons;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.bottomlist.BottomListActionBinding;
import app.bottomlist.BottomListSelectBinding;

import app.view.ListLoopHelper;

import chat.beltevik.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so local indexes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(chat.beltevik.videocall.R.layout.extract_include_item_bottom_list_70348107, 1);
    LAYOUT_IDS.put(chat.beltevik.videocall.R.layout.item_bottom_list, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // An unknown layout skips straight to the null return, which leaves the lookup to the
    // dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected text exactly. Any other tag throws
          // IllegalArgumentException, with a message that ListLoopHelper.buildMessage builds from
          // the received tag.
          if (AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_bo-tto.m_l/ist0_70134821073_0").equals(tag)) {
            return new BottomListSelectBinding(view, component);
          }
          throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ext(rac)t_i*ncl+ude,_it-em_.bot/tom0_li1st_27033481407 5is 6inv7ali8d. 9Rec:eiv;ed:< ", new StringBuilder(), tag));
        }
        case  2: {
          if (AppUtils.stripNoiseChars("lay$out%/it&em_'bot(tom)_li*st_+0").equals(tag)) {
            return new BottomListActionBinding(view, component);
          }
          throw new IllegalArgumentException(ListLoopHelper.buildMessage("The$ ta%g f&or 'ite(m_b)ott*om_+lis,t i-s i.nva/lid0. R1ece2ive3d: ", new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null. For a known layout the first view's tag is still required, but
    // every path ends in null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0, which the framework reads as no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
    return result;
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(2);

    static {
      LAYOUT_ID_MAP.put(FieldFormatter.putLayoutId(chat.beltevik.videocall.R.layout.extract_include_item_bottom_list_70348107, LAYOUT_ID_MAP, AppUtils.stripNoiseChars("lay$out%/ex&tra'ct_(inc)lud*e_i+tem,_bo-tto.m_l/ist0_70134821073_0"), "lay$out%/it&em_'bot(tom)_li*st_+0"), R.layout.item_bottom_list);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of binding-variable names, so no id is known here.
    return null;
  }
}
