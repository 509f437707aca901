/*
 * Abstract holder for a layout made of a RootBinding header, a BaseViewBinding2 body and a footer
 * LinearLayout, keeping all three as final fields for concrete subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e8_2;

public abstract class ContainerBinding extends e8_2 {
    public final RootBinding headerView;
    public final BaseViewBinding2 bodyLayout;
    public final LinearLayout footerLayout;

    public ContainerBinding(Object bindingComponent, View root, RootBinding header0, BaseViewBinding2 body0, LinearLayout layout2) {
        super(root, 2, bindingComponent);
            this.headerView = header0;
            this.bodyLayout = body0;
            this.footerLayout = layout2;
    }


}
