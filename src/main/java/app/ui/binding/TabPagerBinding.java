/*
 * Base binding for a tabbed pager screen holding a back button, a ViewPager2 and two child
 * bindings, with two observable local fields. The tab layout, header image, next image and root
 * layout are read from the child bindings rather than passed in. Both children must therefore be
 * non-null and already populated when this constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int INVALID_ID = 0;

    public final ImageView ivBack;
    public final TabLayoutBaseBinding headerBinding;
    public final MyBagBaseBinding contentBinding;
    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;          // 选项卡布局
    public final ImageView ivHeader;
    public final ImageView ivNext;
    public final ConstraintLayout rootLayout;

    public TabPagerBinding(Object containerDataBindingComponent,
                            View view,
                           android.widget.ImageView ivBack,
                           TabLayoutBaseBinding headerBinding,
                           MyBagBaseBinding contentBinding,
                           ViewPager2 viewPager)
    {
        super(containerDataBindingComponent, view, 2);
        this.ivBack = ivBack;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.viewPager = viewPager;
        // These four fields share the view references held by the child bindings.
        this.tabLayout = headerBinding.tabLayout;
        this.ivHeader = contentBinding.included.imageView;
        this.ivNext = contentBinding.ivRight;
        this.rootLayout = contentBinding.contentLayout;
    }
}
