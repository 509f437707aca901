/*
 * Binds a UserTaskDialog object into a root FrameLayout that holds two includes and one view found
 * by id. setItem stores the object and marks bit 4; executeBindings then hands it to both includes
 * before flushing them. Changes reported by the includes only set bits 1 or 2. Both includes are
 * invalidated, checked for pending work and given the lifecycle owner together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;
import app.dialog2.UserTaskDialog;
import util.ResourceStrings;

public final class UserTaskDialogBinding extends ItemBinding {

    /**
     * Four slots: 0 is the root, 1 and 2 are the includes, and 3 is the view with id
     * taskListFragment.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;

    // Bits 1 and 2 mark the content and include layouts, 4 the item variable, 8 a full rebind.
    public long dirtyFlags = -1L;

    static {
        int[] includes = new int[]{1, 2};
        int[] layouts = new int[]{
                R.layout.extract_include_dialog_user_task_184607350,
                R.layout.extract_include_dialog_user_task_1638177057};
        String[] tags = {
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_u+ser,_ta-sk_.184/6070350"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_u+ser,_ta-sk_.163/817070517")
        };

        includedLayouts.setIncludes(0,
                tags,
                includes,
                layouts);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.taskListFragment, 3);
    }

    public UserTaskDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private UserTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 1 as the IncludeBinding and slot 2 as the
        // ContentBinding2.
        super(bindingComponent, root, (IncludeBinding) bindings[1], (ContentBinding2) bindings[2]);
        ViewDataBinding dialog = this.includeLayout;
        if (dialog != null) {
            setContainedBinding(dialog);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBinding task = this.contentLayout;
        if (task != null) {
            setContainedBinding(task);
        }
        // Registers on the root for DataBindingUtil.getBinding, then schedules the first full
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserTaskDialog viewModel = item;
        // 12 is bit 4 (item set) plus bit 8 (full rebind). For example, after setItem the dirty
        // value is 4, and 4 & 12 is nonzero, so both includes receive the new item.
        if ((dirty & 12L) != 0L) {
            includeLayout.setItem(viewModel);
            contentLayout.setItem(viewModel);
        }
        includeLayout.executePendingBindings();
        contentLayout.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        includeLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        
        if (includeLayout.hasPendingBindings()) return true;
        if (contentLayout.hasPendingBindings()) return true;
        
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change to the whole object, sets a bit: slot 0 (the content include)
        // sets 1, and slot 1 (the include layout) sets 2.
        switch (localFieldId) {
            case 0:
                ContentBinding2 content = (ContentBinding2) object;
                return onChangeContentLayout(fieldId);
            case 1:
                IncludeBinding include = (IncludeBinding) object;
                boolean changed = false;
                if (fieldId == 0) { synchronized (this) { dirtyFlags |= 2L; changed = true; } }
                return changed;
            default:
                return false;
        }
    }

    public final boolean onChangeContentLayout(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 1L; } }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includeLayout.setLifecycleOwner(owner);
        contentLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 3 is taken, as the item; any other id returns false.
        boolean handled = true;
        switch (variableId) {
            case 3:
                setItem((UserTaskDialog) value);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void setItem(UserTaskDialog dialog) {
        // After storing the item, bit 4 is set so the next pass forwards it, observers of property
        // 3 are notified, and a rebind is scheduled.
        this.item = dialog;
        synchronized (this) { dirtyFlags |= 4L; }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
