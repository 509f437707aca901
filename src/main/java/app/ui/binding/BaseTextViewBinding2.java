package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import velvoto.VelvoToScrollFragment;

/**
 * Base of TextViewBindingImpl: the views its layout maps, and its variables.
 */
public abstract class BaseTextViewBinding2 extends ViewDataBinding {

    public final TextView textView;

    protected BaseTextViewBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(VelvoToScrollFragment item);

    /** The item under the name the match search binding hands its view model to this include by. */
    public void setViewModel(VelvoToScrollFragment viewModel) {
        setItem(viewModel);
    }
}
