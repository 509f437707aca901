package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout LabelTextBinding binds: its one view.
 */
public abstract class CardTitleBinding extends e8_2 {

    public final TextView root;

    protected CardTitleBinding(Object bindingComponent, View view, TextView root) {
        super(view, 0, bindingComponent);
        this.root = root;
    }
}
