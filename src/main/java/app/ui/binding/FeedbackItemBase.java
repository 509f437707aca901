/*
 * Abstract binding for an item that carries one TaskRechargeGuideDialog value, a nested image
 * binding and a content LinearLayout; subclasses decide in bindItem how the value is applied, and
 * setTask forwards to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.dialog2.TaskRechargeGuideDialog;

public abstract class FeedbackItemBase extends ViewDataBinding {

    /**
     * Holds the bound value; whether bindItem stores it here is left to the subclass.
     */
    public TaskRechargeGuideDialog item;
    public final ImageViewModelBindingBase hostView;
    /** hostView, under the name TaskTopUpGuideDialogBinding reads. */
    public final ImageViewModelBindingBase parent;
    public final LinearLayout contentLayout;

    public FeedbackItemBase(Object component, View root, ImageViewModelBindingBase hostView, LinearLayout contentLayout) {
        // One observable local field is declared to ViewDataBinding.
        super(component, root, 1);
        this.hostView = hostView;
        this.parent = this.hostView;
        this.contentLayout = contentLayout;
    }

    public abstract void bindItem(TaskRechargeGuideDialog item);

    /** {@link #bindItem} under the name the including bindings call. */
    public void setTask(TaskRechargeGuideDialog value) {
        bindItem(value);
    }
}
