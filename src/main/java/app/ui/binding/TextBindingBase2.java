/*
 * Abstract binding base that keeps one TextView, supplied by a subclass, in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextBindingBase2 extends e8_2 {

    public final TextView textView;

    public TextBindingBase2(Object component, View root, TextView textView) {
        super(root, 0, component);
        this.textView = textView;
    }
}
