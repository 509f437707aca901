/*
 * Keeps the one TextView of a label layout for LabelBindingImpl, in label, and declares no
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {

    public final TextView label;

    public LabelBinding3(final Object _bindingComponent, final View _root
            , TextView labelParam
    ) {
        super(_bindingComponent, _root, 0);
        this.label = labelParam;
    }
}
