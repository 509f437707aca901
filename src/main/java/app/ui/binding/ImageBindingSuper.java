package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog2.TaskRechargeGuideDialog;

/**
 * Base of ImageOnlyBinding5, a layout with only its root image; the view model is set through
 * setViewModel.
 */
public abstract class ImageBindingSuper extends ViewDataBinding {

    protected ImageBindingSuper(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TaskRechargeGuideDialog viewModel);

    /** {@link #setViewModel} under the name the including bindings call. */
    public void setTask(TaskRechargeGuideDialog value) {
        setViewModel(value);
    }
}
