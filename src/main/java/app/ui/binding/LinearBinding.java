/*
 * Abstract binding exposing one LinearLayout, with 0 local field slots, so it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public LinearBinding(Object bindingComponent, View root, LinearLayout linear0) {
        super(bindingComponent, root, 0);
            this.layout = linear0;
    }


}
