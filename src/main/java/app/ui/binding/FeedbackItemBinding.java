/*
 * Binds a layout of a single root view and accepts a TaskRechargeGuideDialog as variable id 3;
 * that value goes to setViewModel, which keeps nothing, so executing the binding only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;
import app.dialog2.TaskRechargeGuideDialog;

public final class FeedbackItemBinding extends ViewModelBindingBase {

    public final View itemView;
    public long mDirtyFlags;

    public FeedbackItemBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 1, null, null));
    }

    // The views are mapped before the base constructor runs.
    private FeedbackItemBinding(View root, DataBindingComponent component, Object[] elements) {
        super(root, 0, component);
        // -1 marks every bit pending until the invalidateAll below replaces it.
        this.mDirtyFlags = -1L;
        this.itemView = (View) elements[0];
        // Clears the tag mapBindings used to find the view.
        this.itemView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidation sets 2; hasPendingBindings only tests for non-zero, so any set bit
            // counts as pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only id 3 is accepted: setVariable(3, dialog) returns true, while setVariable(7, x)
        // returns false without touching x; a non-dialog object under id 3 throws
        // ClassCastException.
        if (3 != variableId) {
            variableSet = false;
        } else {
            setViewModel((TaskRechargeGuideDialog) obj);
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TaskRechargeGuideDialog viewModel) {
    }
}
