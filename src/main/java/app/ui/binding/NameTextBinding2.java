package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one TextView, nameText, fixed at construction with a local field count of 0.
 */
public abstract class NameTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    /** {@link #nameText} under the name the bindings that include this one read it by. */
    public final TextView tvStatus;
    public NameTextBinding2(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.tvStatus = this.nameText;
    }
}
