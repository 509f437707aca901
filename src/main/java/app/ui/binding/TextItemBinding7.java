/*
 * Abstract binding base keeping one TextView from its subclass, with zero local fields declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding7 extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextItemBinding7(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
