/*
 * Keeps the one TextView of a subtitle layout for SubtitleBindingImpl, in subtitle, and tells the
 * base class it observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {

    public final TextView subtitle;

    public SubtitleBinding(final Object _bindingComponent, final View _root
            , TextView subtitleParam
    ) {
        super(_bindingComponent, _root, 0);
        this.subtitle = subtitleParam;
    }
}
