/*
 * Abstract binding holding one ViewPager2 handed over by the subclass constructor, and it passes
 * zero local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

   public  AbstractPagerBinding( Object bindingComponent, View root, ViewPager2 pager) {
        super(bindingComponent,root, 0);
        this.pager = pager;
    }
}
