/*
 * Base binding for a tab that holds a list with swipe refresh, a view flipper, a container layout
 * and two included bindings. The constructor stores these and reads randomMatchView out of
 * matchInclude. The getters return contentRecycler, containerLayout and viewFlipper. The static
 * bind methods attach a binding to an already inflated view of R.layout.fragment_tab_choose_image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.internal.widget.RandomMatchView;
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class TabContentBaseBinding extends ViewDataBinding {

    public static final int bindingRootIndex = 0;

    public final ViewPager2Recyclerview contentRecycler;

    public final LinearLayout containerLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final ViewFlipper viewFlipper;

    public final CrushBonusIncludeBinding crushInclude;

    public final RandomMatchIncludeBinding matchInclude;

    public final RandomMatchView randomMatchView;

    public TabContentBaseBinding(final Object component,
                                 final View rootView,
                                 final LinearLayout containerLayout,
                                 final ViewPager2Recyclerview contentRecycler,
                                 final SwipeRefreshLayout refreshLayout,
                                 final ViewFlipper viewFlipper,
                                 final CrushBonusIncludeBinding crushInclude,
                                 final RandomMatchIncludeBinding matchInclude) {
        // 2 observable local fields, matching the two includes that TabChooseImageBinding watches
        // as ids 0 and 1.
        super(component, rootView, 2);
        this.containerLayout = containerLayout;
        this.contentRecycler = contentRecycler;
        this.refreshLayout = refreshLayout;
        this.viewFlipper = viewFlipper;
        this.crushInclude = crushInclude;
        this.matchInclude = matchInclude;
        // Both includes are dereferenced here, so they must be non-null when this constructor
        // runs.
        CrushBonusListView crushBonusListView = crushInclude.crushBonusList;
        randomMatchView = matchInclude.randomMatchView;
    }

    /** contentRecycler and containerLayout under the names the image wall reads them by. */
    public final ViewPager2Recyclerview getRecyclerView() {
        return contentRecycler;
    }

    public final LinearLayout getContentLayout() {
        return containerLayout;
    }

    /** The tips flipper, under the name the image wall shows it by before the punish tips fill it. */
    public final ViewFlipper getTopUpView() {
        return viewFlipper;
    }

    public static TabContentBaseBinding bind(View view) {
        // Binds with the default DataBindingComponent set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabContentBaseBinding bind(View view, Object component) {
        // The cast requires the binding class registered for that layout to extend this class.
        return (TabContentBaseBinding) bind(component, view, chat.beltevik.videocall.R.layout.fragment_tab_choose_image);
    }
}
