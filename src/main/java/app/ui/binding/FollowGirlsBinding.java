/*
 * Binds a layout whose root holds a swipe-refresh container and a recycler, with no variables to
 * push. The constructor maps the view tree into a three-slot array, hands slots 1 and 2 to the
 * base class, tags the root with itself and marks the binding dirty; executeBindings then only
 * clears that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class FollowGirlsBinding extends RecyclerRefreshBaseBinding {

  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, which is reached without an
   * id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings drops it to zero. It is read and written under the instance lock.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.followGirlsRV, 2);
  }

  public FollowGirlsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FollowGirlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2Recyclerview) bindings[2]
      , (SwipeRefreshLayout) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found again from the root view under the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
