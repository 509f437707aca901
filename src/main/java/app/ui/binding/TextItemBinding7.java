/*
 * Abstract binding holding one final TextView and calling e8_2 with the root view, zero local
 * fields and the component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding7 extends androidx.databinding.e8_2 {

    public final TextView textView;

    public TextItemBinding7(Object _bindingComponent, View _root, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }
}
