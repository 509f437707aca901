/*
 * Abstract binding base that holds one TextView under two final names, tvLabel and levelView, both
 * set to the same instance, and registers zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView tvLabel;
    /** tvLabel, under the name ProfileBaseBinding reads. */
    public final TextView levelView;


    public BaseTextBinding(Object _bindingComponent, View _root, TextView tvLabel) {
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
        this.levelView = this.tvLabel;
    }
}
