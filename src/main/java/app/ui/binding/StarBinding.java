package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Holds one star image view. The 0 matches the implementation's ha, which handles no local fields.
 */
public abstract class StarBinding extends e8_2 {

    public final ImageView star;
    /** star, under the name ProfileBaseBinding reads. */
    public final ImageView avatarView;

    public StarBinding(final Object _bindingComponent, final View _root
            , ImageView starParam
    ) {
        super(_root, 0, _bindingComponent);
        this.star = starParam;
        this.avatarView = this.star;
    }
}
