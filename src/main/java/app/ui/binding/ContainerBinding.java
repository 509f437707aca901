/*
 * Abstract binding holding a header binding, a body binding and a footer LinearLayout for a
 * subclass to use; the 2 passed to ViewDataBinding reserves two local field slots for observables
 * a subclass registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final RootBinding headerView;
    public final BaseViewBinding2 bodyLayout;
    public final LinearLayout footerLayout;

    public ContainerBinding(Object bindingComponent, View root, RootBinding header0, BaseViewBinding2 body0, LinearLayout layout2) {
        super(bindingComponent, root, 2);
            this.headerView = header0;
            this.bodyLayout = body0;
            this.footerLayout = layout2;
    }


}
