package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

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
        this(bindingComponent, root, e8_2.e8(bindingComponent, root, 1, null, null));
    }

    private ViewBinding394(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
