package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of VideoTabBindingImpl: the views its layout maps.
 */
public abstract class PayInfoBinding extends e8_2 {

    public final SwipeRefreshLayout swipeRefresh;
    public final VideoTabContainerBinding includeContainer;

    protected PayInfoBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, VideoTabContainerBinding includeContainer) {
        super(root, 1, bindingComponent);
        this.swipeRefresh = swipeRefresh;
        this.includeContainer = includeContainer;
    }
}
