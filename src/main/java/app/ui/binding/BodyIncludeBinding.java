package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class BodyIncludeBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView tvSubtitle;
    public final BodyTitleIncludeBinding titleInclude;

    public BodyIncludeBinding(Object bindingComponent, View root, LinearLayout contentLayout, TextView tvSubtitle, BodyTitleIncludeBinding titleInclude) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.tvSubtitle = tvSubtitle;
        this.titleInclude = titleInclude;
    }
}
