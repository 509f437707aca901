/*
 * Binds one TextView passed in by the constructor, with no variables or observed fields;
 * invalidateAll sets a dirty value of 1 and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reports any non-zero value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SimpleTextBinding2 extends TextBindingBase3 {
  /**
   * Zero until invalidateAll runs, because the constructor never calls it.
   */
  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	public SimpleTextBinding2(Object _bindingComponent, View _root, TextView _titleView) {
		super(_bindingComponent, _root, _titleView);
	}
}
