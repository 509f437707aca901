/*
 * Maps layouts to data binding classes for this module and lists the mappers of the modules it
 * depends on, which the data binding library also consults. Both getDataBinder overloads first
 * check whether the layout id is marked in tagRequiredLayouts while the root view has no tag, and
 * throw in that case; otherwise they return null. getLayoutId reads the shared LayoutIdMap table,
 * and convertBrIdToString resolves no id.
 */
package com.beltevik.lib.perfreport;

import app.text.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. SparseIntArray.get yields 0 for an absent key, so only ids stored with a
     * positive value demand a tag.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Three entries: the base adapters mapper, the appjoint mapper and the statistics mapper.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.statistics.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty array cannot cause an index error.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked.
        if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(AppUtils.stripNoiseChars("vie$w m%ust& ha've (a t)ag"));
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag absent from idMap both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> idMap = new HashMap(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of binding-variable names, so no id is known here.
        return null;
    }
}
