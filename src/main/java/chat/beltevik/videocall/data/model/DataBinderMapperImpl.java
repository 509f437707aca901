/*
 * Maps layout ids to data-binding classes for this module, and both its tables are empty.
 * getLayoutId therefore answers 0 for any key, getDataBinder returns null for any layout id, and
 * the tag check in getDataBinder only fires for ids present in tagRequiredIds. collectDependencies
 * hands the lookup on to the base-adapters mapper.
 */
package chat.beltevik.videocall.data.model;

import app.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and filled nowhere in this class; a missing id reads as 0 in
     * SparseIntArray.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override // androidx.databinding.bs
    public final ViewDataBinding getDataBinder(DataBindingComponent bq, View[] viewArr, int i) {
        // With an empty table get(i) is 0, so the tag check is skipped and the method returns
        // null. An empty array also skips the check, which avoids reading viewArr[0].
        if (viewArr.length != 0 && tagRequiredIds.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
            }
        }
        return null;
    }

    @Override // androidx.databinding.bs
    public final int getLayoutId(String str) {
        Integer num;
        // Null and unknown keys both give 0; assigning num inside the condition keeps the map
        // lookup to a single call.
        if (str == null || (num = LayoutIdLookup.idsByKey.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.bs
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Listing the base-adapters mapper lets the data-binding framework search that mapper for
        // layouts this one does not know.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.bs
    public final ViewDataBinding getDataBinder(DataBindingComponent bq, View view, int i) {
        if (tagRequiredIds.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode("vie$w m%ust& ha've (a t)ag"));
            }
        }
        return null;
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByKey = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of binding-variable names, so no id is known here.
        return null;
    }
}
