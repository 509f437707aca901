package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class MarqueeBinding extends e8_2 {
    public final MarqueeTextView view;

    public MarqueeBinding(Object bindingComponent, View root, MarqueeTextView view) {
        super(root, 0, bindingComponent);
        this.view = view;
    }
}
