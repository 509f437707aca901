package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

/**
 * View binding of the vibe tab (fragment_tab_vibe): its root, the pull-to-refresh layout and the
 * photo list, as the vibe tab fragment reads them.
 */
public final class ViewPagerRecyclerBinding implements ViewBinding {
    public final ConstraintLayout clRoot;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2Recyclerview viewPager;

    private ViewPagerRecyclerBinding(ConstraintLayout clRoot, SwipeRefreshLayout swipeRefresh,
            ViewPager2Recyclerview viewPager) {
        this.clRoot = clRoot;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return clRoot;
    }

    public static ViewPagerRecyclerBinding bind(View root) {
        return new ViewPagerRecyclerBinding((ConstraintLayout) root,
                root.findViewById(R.id.vibeSwipeLayout),
                root.findViewById(R.id.vibeRV));
    }
}
