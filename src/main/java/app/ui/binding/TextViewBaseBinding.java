/*
 * Base binding holding the single TextView of its layout. The zero count means no local fields are
 * observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {

    public TextViewBaseBinding(Object bindingComponent, View root
        , TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public final TextView textView;

}
