package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class SearchStatusBinding extends ViewDataBinding {
    public final SwipeCardLayout swipeCardLayout;

    public SearchStatusBinding(Object bindingComponent, View root, SwipeCardLayout swipeCardLayout) {
        super(bindingComponent, root, 0);
        this.swipeCardLayout = swipeCardLayout;
    }

    /**
     * The view model the match search binding hands this include (a velvoto.VelvoToScrollFragment,
     * not yet in the build, hence Object); the layout's binding binds no variables, so it changes
     * nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
