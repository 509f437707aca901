/*
 * Abstract binding base that holds one TextView and gives ViewDataBinding a local-field count of
 * zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding2 extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
