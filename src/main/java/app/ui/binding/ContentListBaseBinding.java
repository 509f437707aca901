/*
 * Abstract binding base for a SwipeRefreshLayout and the paged recycler list it holds, with static
 * bind helpers that attach a binding to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class ContentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2Recyclerview contentList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public ContentListBaseBinding(View _root, SwipeRefreshLayout refreshLayout,
        ViewPager2Recyclerview contentList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
    }

    public static final int rootIndex = 0;

    /**
     * Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
     */
    public static ContentListBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding through the data-binding mapper keyed by one fixed layout resource, so
     * the view must come from that layout for the cast to hold.
     */
    public static ContentListBaseBinding bind(android.view.View view, Object component) {
        return (ContentListBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_crush_bonus_image_choose);
    }
}
