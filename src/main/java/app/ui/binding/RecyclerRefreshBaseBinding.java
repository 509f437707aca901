/*
 * Base binding that keeps a list view and the SwipeRefreshLayout around it. Its static bind
 * methods attach a binding to an already inflated view of R.layout.fragment_tab_follow_girls.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    public static final int bindingRootIndex = 0;

    public final ViewPager2Recyclerview recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBaseBinding(final Object component,
                                      final View rootView,
                                      final ViewPager2Recyclerview recyclerView,
                                      final SwipeRefreshLayout refreshLayout) {
        // No observable local fields. The two views are stored as passed, without null checks.
        super(component, rootView, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RecyclerRefreshBaseBinding bind(android.view.View view) {
        // Binds with the default DataBindingComponent set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerRefreshBaseBinding bind(android.view.View view, Object component) {
        // The library resolves the binding class registered for that layout, and the cast requires
        // that class to extend this one.
        return (RecyclerRefreshBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_tab_follow_girls);
    }
}
