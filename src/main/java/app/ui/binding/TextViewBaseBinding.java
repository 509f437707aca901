/*
 * Abstract binding that keeps one TextView from a subclass and passes root, zero and the component
 * to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextViewBaseBinding extends e8_2 {

    public TextViewBaseBinding(Object bindingComponent, View root
        , TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

    public final TextView textView;

}
