package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of VideoTabBindingImpl: the views its layout maps.
 */
public abstract class PayInfoBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;
    /** {@link #swipeRefresh} under the name the bindings that include this one read it by. */
    public final SwipeRefreshLayout refreshLayout;
    public final VideoTabContainerBinding includeContainer;
    /** includeContainer, under the name ViewPagerBinding reads. */
    public final VideoTabContainerBinding tabContainer;

    protected PayInfoBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, VideoTabContainerBinding includeContainer) {
        super(bindingComponent, root, 1);
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = this.swipeRefresh;
        this.includeContainer = includeContainer;
        this.tabContainer = this.includeContainer;
    }
}
