/*
 * Abstract binding exposing one TextView, with 0 local field slots, so it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public final TextView textView;

    public TextBinding2(Object bindingComponent, View root, TextView text0) {
        super(bindingComponent, root, 0);
            this.textView = text0;
    }


}
