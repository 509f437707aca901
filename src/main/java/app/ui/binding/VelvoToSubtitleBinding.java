package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout VelvoToHeaderBinding includes as its subtitleBinding: the one view the including
 * bindings read from it (titleView).
 */
public abstract class VelvoToSubtitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public VelvoToSubtitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
