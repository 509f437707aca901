/*
 * Holds the views of the party wall list layout: a pager, a refresh layout, an empty-state text
 * and an included list whose RecyclerView the constructor copies into listView. The static bind
 * methods pass a root view and this layout's id to ViewDataBinding.bind and cast the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class PagerListBaseBinding extends ViewDataBinding{

    public PagerListBaseBinding(Object component, View root, PagerBinding3 headerBinding, FrameLayout containerView, ViewPager2Recyclerview pagerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // Reserves one local observable field slot.
        super(component, root, 1);
        this.headerBinding = headerBinding;
        this.containerView = containerView;
        this.pagerView = pagerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        // headerBinding is read here, so it must be non-null.
        listView = headerBinding.recyclerView;
    }

    public final ViewPager2Recyclerview pagerView;
    public final PagerBinding3 headerBinding;
    public final FrameLayout containerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final RecyclerView listView;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static PagerListBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerListBaseBinding bind(android.view.View view, Object component) {
        // The cast holds only when the binding created for this layout extends
        // PagerListBaseBinding.
        return (PagerListBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_party_wall_list);
    }
}
