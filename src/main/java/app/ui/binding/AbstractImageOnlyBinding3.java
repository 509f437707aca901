/*
 * Abstract binding with a single final ImageView field filled from the constructor and a local
 * field count of 0; ImageOnlyBinding3 builds on it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class AbstractImageOnlyBinding3 extends e8_2 {
    public final ImageView iconImage;

    public AbstractImageOnlyBinding3(Object component,
                              View rootView,
    ImageView iconOrImageView
    )
    {
        super( rootView, 0, component);
        this.iconImage = iconOrImageView;
    }
}
