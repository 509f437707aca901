/*
 * Binds the activity_user_query layout, which has no expressions of its own. The constructor maps
 * the view tree into 10 slots and passes the views and four included-layout bindings to
 * ContentListBaseBinding2. It then registers the children, tags the root with this binding and
 * calls invalidateAll, which sets dirty bit 16, invalidates each child and schedules a rebind.
 * executeBindings clears the flags and runs each child's pending bindings, and hasPendingBindings
 * and setLifecycleOwner fan out to the same four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class ActivityUserQueryBinding extends ContentListBaseBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() call replaces it with 16.
     */
    public long mDirtyFlags = -1;

    static {
        // The 10 slots are laid out as follows: 0 is the root, whose includes take slots 3–5; 1
        // holds the include in slot 2; and 6–9 come from the id map.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] strArray = new String[3];
        // The tag names are passed through StringDecoder.AppUtils.stripNoiseChars, and they pair
        // by index with the slot and layout-id arrays below.
        strArray[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-que.ry_/1590931186428");
        strArray[1] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-que.ry_/1740740175425");
        strArray[2] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-que.ry_/1360183143720");
        INCLUDES.setIncludes(0, strArray, new int[]{3, 4, 5}, new int[]{R.layout.extract_include_activity_user_query_1599318648, R.layout.extract_include_activity_user_query_1747407545, R.layout.extract_include_activity_user_query_1361834370});
        String[] strArray2 = new String[1];
        strArray2[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-que.ry_/96908681253");
        INCLUDES.setIncludes(1, strArray2, new int[]{2}, new int[]{R.layout.extract_include_activity_user_query_969868253});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.top, 6);
        VIEW_ID_MAP.put(R.id.etUid, 7);
        VIEW_ID_MAP.put(R.id.rvQuery, 8);
        VIEW_ID_MAP.put(R.id.groupEmpty, 9);
    }

    public ActivityUserQueryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 10-slot array from the inflated tree in a single walk.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityUserQueryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot trace: 7 goes in as the EditText, 9 as the Group, 1 as the LinearLayout, 2, 4, 3
        // and 5 as the four included bindings, 8 as the RecyclerView and 6 as the plain View.
        super(bindingComponent, view, (EditText) bindings[7], (Group) bindings[9], (LinearLayout) bindings[1], (SearchInputBinding) bindings[2], (QueryListBinding) bindings[4], (RecyclerView) bindings[8], (View) bindings[6], (QueryTitleBinding) bindings[3], (QueryFooterBinding) bindings[5]);
        // Clears the tag that mapBindings used to place this view in the array.
        this.container.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.itemBinding != null) {
            setContainedBinding(this.itemBinding);
        }
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // This call comes last because it invalidates all four children, and those are set only by
        // the super call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset unread, since this layout computes nothing itself and only runs
            // its children.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is a bit of its own, above the four field bits 1, 2, 4 and 8.
            this.mDirtyFlags = 16;
        }
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when the binding's own flags are 0, and the chain stops at
        // the first child with pending work.
        return this.headerBinding.hasPendingBindings() || this.itemBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings() || this.emptyBinding.hasPendingBindings();
    }

    // Each included layout sets its own dirty bit when it reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0–3 each own one bit: 1, 2, 4 and 8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeInfoModel(fieldId);
            case 2:
                return onChangeStateModel(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        // If field 3 and field 1 both change after invalidateAll(), the flags read
                        // 16 | 2 | 8 = 26.
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Local field 0 owns bit 1. After invalidateAll() (16), a change here makes the flags 17.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeInfoModel(int fieldId) {
        // Any fieldId other than 0 returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeStateModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to each of the four included bindings.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static ActivityUserQueryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserQueryBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller attaches the returned
        // root.
        return (ActivityUserQueryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_user_query, null, false, component);
    }
}
