package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

/**
 * Base holding one label TextView; no fields observed.
 */
public abstract class AbstractLabelBinding extends e8_2 {
    @NonNull
    public final TextView label;
    /** label, under the name IconGroupItemBinding reads. */
    public final TextView view;

   public  AbstractLabelBinding( Object bindingComponent, View root, TextView label) {
        super(root,0, bindingComponent);
        this.label = label;
        this.view = this.label;
    }
}
