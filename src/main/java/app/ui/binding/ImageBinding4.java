package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Holds one icon image view. The 0 matches the implementation's ha, which handles no local fields.
 */
public abstract class ImageBinding4 extends e8_2 {

    public final ImageView icon;
    /** icon, under the name ProfileBaseBinding reads. */
    public final ImageView logoView;

    public ImageBinding4(final Object _bindingComponent, final View _root
            , ImageView iconParam
    ) {
        super(_root, 0, _bindingComponent);
        this.icon = iconParam;
        this.logoView = this.icon;
    }
}
