/*
 * Data-binding mapper for this module. Both lookup tables start empty, so a tag resolves to layout
 * id 0 and getDataBinder returns null once its tag check passes. collectDependencies lists the
 * base-adapters mapper and the appjoint module's mapper, so the data binding library can look in
 * them as well.
 */
package com.beltevik.lib.frame_base;

import app.text.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so layouts not in the table skip the tag
        // check.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(AppUtils.decrypt("vie$w m%ust& ha've (a t)ag"));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array skips the check, and only the first view's tag is tested.
        if (views.length != 0) {
            if (tagRequiredIds.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException(AppUtils.decrypt("vie$w m%ust& ha've (a t)ag"));
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal = null;
        // A null tag and an unknown tag both end as 0, and the ternary keeps a null Integer from
        // being unboxed.
        if (tag != null) {
            tmpVal = LayoutIds.ids.get(tag);
        }
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 fits exactly the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.appjoint.DataBinderMapperImpl());
        return result;
    }

    public static final class LayoutIds {

        public LayoutIds() {
        }

        /**
         * Maps layout tags to layout ids; created empty.
         */
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

    }

    /**
     * Layout ids whose root view must carry a tag; any id with a value above 0 requires one.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of binding-variable names, so no id is known here.
        return null;
    }
}
