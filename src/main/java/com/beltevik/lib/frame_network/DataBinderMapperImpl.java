/*
 * Data-binding mapper for the network module, with the same empty tables and tag check as
 * frame_base's mapper. Its dependency list adds frame_base's mapper, which in turn lists
 * appjoint's, so lookups can pass from module to module.
 */
package com.beltevik.lib.frame_network;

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
        // An id missing from tagRequiredIds reads as 0, so no tag is needed.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(AppUtils.decrypt("vie$w m%ust& ha've (a t)ag"));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards views[0] against an empty array; later views are never inspected.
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
        // A null or unknown tag gives 0 rather than unboxing a null Integer.
        if (tag != null) {
            tmpVal = LayoutIds.ids.get(tag);
        }
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers below; the frame_base entry links this module to the base
        // module's bindings.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.beltevik.lib.frame_base.DataBinderMapperImpl());
        return result;
    }

    public static final class LayoutIds {

        public LayoutIds() {
        }

        /**
         * Tag-to-layout-id table, created empty.
         */
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

    }

    /**
     * Layout ids that require a tagged root view; reads for absent ids return 0.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of binding-variable names, so no id is known here.
        return null;
    }
}
