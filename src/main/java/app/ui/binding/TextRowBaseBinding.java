/*
 * Abstract binding base storing a single final TextView, with zero observed local fields declared
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextRowBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextRowBaseBinding(Object bindingComponent, View root,
                                    TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
