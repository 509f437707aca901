/*
 * Abstract binding base that holds one TextView and gives ViewDataBinding a local-field count of
 * zero, observing nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleTextBinding extends ViewDataBinding {
    public final TextView textView;

    public AbstractTitleTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
