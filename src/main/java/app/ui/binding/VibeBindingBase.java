/*
 * Holds the three views of a refreshable layout: a root ConstraintLayout, a SwipeRefreshLayout and
 * a ViewPager2Recyclerview.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class VibeBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final ConstraintLayout clRoot;
  public final SwipeRefreshLayout svRoot;
  public final ViewPager2Recyclerview viewPager;

  public VibeBindingBase(View root, ConstraintLayout clRoot, SwipeRefreshLayout svRoot,
      ViewPager2Recyclerview viewPager, Object bindingComponent) {
    // No included layouts are passed and the local field count is 0, so this base class has no
    // observable slots to register.
    super(bindingComponent, root, 0);
    this.clRoot = clRoot;
    this.svRoot = svRoot;
    this.viewPager = viewPager;
  }
}
