/*
 * Abstract binding holding a LinearLayout and a nested TextViewBinding5 for its content, and
 * declaring one local field, not zero, to the e8_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class VipBuyContentBinding extends androidx.databinding.e8_2 {

    public final LinearLayout layout;

    public final TextViewBinding5 content;

    public VipBuyContentBinding(Object _bindingComponent, View _root, LinearLayout layout, TextViewBinding5 content) {
        super(_root, 1, _bindingComponent);
        this.layout = layout;
        this.content = content;
    }
}
