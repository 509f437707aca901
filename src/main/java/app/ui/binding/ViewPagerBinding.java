/*
 * Holds the views and included bindings of a paged screen for a concrete binding to fill,
 * reserving three local fields in ViewDataBinding. The constructor stores each argument and
 * aliases containerLayout as rlContent. It also copies the refresh layout, the pager container,
 * the ViewPager2 and a text view out of the includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Container;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {

    public ViewPagerBinding(final Object _bindingComponent, final View _root, final VideoTabBinding headerBinding, final ImageView logoView, final PayInfoBinding tabsBinding, final TextOnlyBinding9 contentBinding, final TextView titleView, final RelativeLayout containerLayout) {
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.logoView = logoView;
        this.tabsBinding = tabsBinding;
        this.contentBinding = contentBinding;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.rlContent = this.containerLayout;
        // These reads need tabsBinding and contentBinding to be non-null. tabsBinding.tabContainer
        // is read twice below, so it must be non-null too.
        this.refreshLayout = this.tabsBinding.refreshLayout;
        // pagerContainer and viewPager both come from the same tabContainer include.
        this.pagerContainer = this.tabsBinding.tabContainer.container;
        this.viewPager = this.tabsBinding.tabContainer.viewPager;
        this.subtitleView = this.contentBinding.tvText;
    }

    public final PayInfoBinding tabsBinding;

    public final VideoTabBinding headerBinding;

    public final TextOnlyBinding9 contentBinding;

    public final ImageView logoView;

    public final ViewPager2 viewPager;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RelativeLayout containerLayout;
    /** containerLayout, under the name VideoPayGuideBinding reads. */
    public final RelativeLayout rlContent;

    public final ViewPager2Container pagerContainer;

    public final static int PAGE_ID = 0;

    public final SwipeRefreshLayout refreshLayout;

}
