/*
 * Binds a layout with one caption TextView and no variables; invalidateAll sets a dirty value and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class CaptionTextBinding extends CaptionTextBindingBase {
  /**
   * Stays zero after construction because the constructor never calls invalidateAll, so no rebind
   * is pending until something does.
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
	public CaptionTextBinding(Object _bindingComponent, View _root,	TextView captionView) {
		super(_bindingComponent, _root, captionView);
	}
}
