package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class MarqueeBinding extends ViewDataBinding {
    public final MarqueeTextView view;

    public MarqueeBinding(Object bindingComponent, View root, MarqueeTextView view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
