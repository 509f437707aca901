/*
 * Abstract binding base that holds one TextView as textLabel and gives ViewDataBinding a
 * local-field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextLabelBinding extends ViewDataBinding {
    public final TextView textLabel;

    public AbstractTextLabelBinding(Object bindingComponent, View root, TextView textLabel) {
        super(bindingComponent, root, 0);
        this.textLabel = textLabel;
    }
}
