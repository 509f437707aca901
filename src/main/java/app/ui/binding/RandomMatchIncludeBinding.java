package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;
import chat.beltevik.videocall.internal.widget.RandomMatchView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class RandomMatchIncludeBinding extends e8_2 {
    public final RandomMatchView randomMatchView;

    public RandomMatchIncludeBinding(Object bindingComponent, View root, RandomMatchView randomMatchView) {
        super(root, 0, bindingComponent);
        this.randomMatchView = randomMatchView;
    }
}
