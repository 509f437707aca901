package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one title text view. The 0 matches the implementation's ha, which handles no local fields.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public final TextView title;

    /** {@link #title} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public TitleBinding(final Object _bindingComponent, final View _root
            , TextView titleParam
    ) {
        super(_bindingComponent, _root, 0);
        this.title = titleParam;
        this.nw = this.title;
    }
}
