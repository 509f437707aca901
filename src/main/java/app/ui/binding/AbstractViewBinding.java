/*
 * Abstract binding that wraps any single View as contentView, with a local field count of 0;
 * PlainViewBinding2 extends it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AbstractViewBinding extends e8_2 {
    public final View contentView;

    public AbstractViewBinding(Object component,
                              View rootView,
    View viewView
    )
    {
        super( rootView, 0, component);
        this.contentView = viewView;
    }
}
