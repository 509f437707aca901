package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout VelvoToHeaderBinding includes as its subtitleBinding: the one view the including
 * bindings read from it (titleView).
 */
public abstract class VelvoToSubtitleBinding extends e8_2 {
    public final TextView titleView;

    public VelvoToSubtitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }
}
