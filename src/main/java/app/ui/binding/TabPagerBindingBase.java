/*
 * Holds the views of a screen that has a tab layout over a pager; the pager is read from the
 * included PrivateWallBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  public final ConstraintLayout layoutContainer;
  public final TabLayout tabLayout;
  public final PrivateWallBinding tabBinding;
  public final ViewPager2 viewPager;


  public TabPagerBindingBase(Object bindingComponent, View root,
      ConstraintLayout layoutContainer, TabLayout tabLayout, PrivateWallBinding tabBinding) {
    // The 1 is the number of observable local fields that subclasses may register.
    super(bindingComponent, root, 1);
    this.layoutContainer = layoutContainer;
    this.tabLayout = tabLayout;
    this.tabBinding = tabBinding;
    // Reading viewPager here needs tabBinding to be non-null, or construction throws.
    this.viewPager = tabBinding.viewPager;
  }
}
