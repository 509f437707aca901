package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout NoteTextBinding binds: its one view.
 */
public abstract class CardGoBinding extends ViewDataBinding {

    public final TextView rootView;

    protected CardGoBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
