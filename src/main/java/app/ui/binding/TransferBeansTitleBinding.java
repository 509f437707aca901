package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TransferBeansTitleBinding extends ViewDataBinding {
    public final DtTextView titleText;

    public TransferBeansTitleBinding(Object bindingComponent, View root, DtTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
