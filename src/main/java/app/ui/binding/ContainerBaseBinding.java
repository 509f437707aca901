/*
 * Abstract base that reorders its arguments and hands them unchanged to ViewDataBinding's
 * constructor.
 */
package app.ui.binding;

import android.view.View;

public abstract class ContainerBaseBinding extends androidx.databinding.ViewDataBinding {

    public ContainerBaseBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
