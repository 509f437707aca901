/*
 * Abstract e8_2 base holding one TextView and passing the root, zero local fields and the binding
 * component to its super constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding6 extends androidx.databinding.e8_2 {

    public final TextView textView;

    public TextBaseBinding6(Object bindingComponent, View root,
                                          TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
