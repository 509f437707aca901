/*
 * Binds one TextView given by the constructor and accepts a SystemCallExitDialog view model under
 * variable id 3, returning false for any other id. invalidateAll sets the dirty value to 2 and
 * schedules a rebind; executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.call.dialog.SystemCallExitDialog;

public final class PlainTextBinding2 extends PlainTextBindingBase {
  /**
   * Zero after construction, since the constructor does not call invalidateAll, so
   * hasPendingBindings is false until it is called.
   */
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel(SystemCallExitDialog.class.cast(variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SystemCallExitDialog viewModel) {}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	public PlainTextBinding2(Object _bindingComponent, View _root, TextView plainTextView) {
		super(_bindingComponent, _root, plainTextView);
	}
}
