/*
 * Binds a layout whose root holds a toolbar view and a frame container, with no variables or
 * watched fields. The constructor maps three slots, passes slots 2 and 1 to the base class in that
 * order, tags the root and invalidates; executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class ToolbarFrameBinding extends FrameOverlayBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Slot 1 is the toolbar and slot 2 is the frame container; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.frContainer, 2);
  }

  public ToolbarFrameBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2]
      , (View) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // Nothing is observed, so no change notice can mark this binding dirty.
    return false;
  }
}
