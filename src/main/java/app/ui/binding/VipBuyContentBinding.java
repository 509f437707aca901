/*
 * Abstract binding base holding a LinearLayout and an included TextViewBinding5 child, and
 * declaring one observable local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class VipBuyContentBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout layout;

    public final TextViewBinding5 content;

    public VipBuyContentBinding(Object _bindingComponent, View _root, LinearLayout layout, TextViewBinding5 content) {
        // The local field count of 1 lets subclasses report changes for local field 0.
        super(_bindingComponent, _root, 1);
        this.layout = layout;
        this.content = content;
    }
}
