/*
 * Abstract binding that exposes one TextView and declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase2 extends ViewDataBinding {

    public final TextView textView;

    public TextBindingBase2(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
