/*
 * Base binding for a layout holding a ViewPager2Container and a ViewPager2, both passed in by the
 * concrete binding; no fields are observed, so the local field count is 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Container;

public abstract class VideoTabContainerBinding extends androidx.databinding.ViewDataBinding {
    public final ViewPager2Container container;
    public final ViewPager2 viewPager;


    public VideoTabContainerBinding(Object _bindingComponent, android.view.View _root,
           final ViewPager2Container container, final ViewPager2 viewPager) {
        super( _bindingComponent, _root, 0);
        this.container = container;
        this.viewPager = viewPager;

    }
}
