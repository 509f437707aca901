/*
 * Base for a layout with one plain View held as contentView, passing zero observed fields to the
 * binding base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public final View contentView;

    public AbstractViewBinding(Object component,
                              View rootView,
    View viewView
    )
    {
        super( component, rootView, 0);
        this.contentView = viewView;
    }
}
