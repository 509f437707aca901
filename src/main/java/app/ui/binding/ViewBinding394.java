package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout extract_include_fragment_dialog_task_top_up_guide_1929608367: it
 * maps the layout's root and binds no variables. It is the included binding of
 * TaskTopUpGuideDialogBinding, which takes it as an ImageViewModelBindingBase.
 */
public final class ViewBinding394 extends ImageViewModelBindingBase {
    public long mDirtyFlags = -1L;
    /** The recharge guide dialog the including dialog binding hands down; the layout shows nothing of it. */
    public app.dialog2.TaskRechargeGuideDialog viewModel;

    @Override
    public void setViewModel(app.dialog2.TaskRechargeGuideDialog viewModel) {
        this.viewModel = viewModel;
    }

    public ViewBinding394(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewBinding394(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
