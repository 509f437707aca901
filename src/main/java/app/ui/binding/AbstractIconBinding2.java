/*
 * Base for a layout with one icon ImageView, kept as a final field, and no observed fields for the
 * binding base to track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconBinding2 extends ViewDataBinding {
    public final ImageView iconImage;

    public AbstractIconBinding2(Object component,
                              View rootView,
    ImageView iconOrImageView
    )
    {
        super( component, rootView, 0);
        this.iconImage = iconOrImageView;
    }
}
