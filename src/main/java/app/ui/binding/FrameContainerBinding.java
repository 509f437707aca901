/*
 * Abstract binding that holds one FrameLayout as frameContainer; passing 0 to ViewDataBinding
 * means no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
    }
}
