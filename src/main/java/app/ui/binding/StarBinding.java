/*
 * Holds the one ImageView of a star layout for StarBindingImpl; star and avatarView are the same
 * view, set once, with no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StarBinding extends ViewDataBinding {

    public final ImageView star;
    /** star, under the name ProfileBaseBinding reads. */
    public final ImageView avatarView;

    public StarBinding(final Object _bindingComponent, final View _root
            , ImageView starParam
    ) {
        super(_bindingComponent, _root, 0);
        this.star = starParam;
        this.avatarView = this.star;
    }
}
