/*
 * Abstract e8_2 binding holding one TextView named textLabel, passing a fixed local field count of
 * 0 to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class AbstractTextLabelBinding extends e8_2 {
    public final TextView textLabel;

    public AbstractTextLabelBinding(Object bindingComponent, View root, TextView textLabel) {
        super(root, 0, bindingComponent);
        this.textLabel = textLabel;
    }
}
