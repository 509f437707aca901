package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.beltevik.videocall.internal.widget.RandomMatchView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class RandomMatchIncludeBinding extends ViewDataBinding {
    public final RandomMatchView randomMatchView;

    public RandomMatchIncludeBinding(Object bindingComponent, View root, RandomMatchView randomMatchView) {
        super(bindingComponent, root, 0);
        this.randomMatchView = randomMatchView;
    }
}
