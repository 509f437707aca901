/*
 * A concrete binding for a layout with one image view and no variables, so a rebind only resets
 * its dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageRowBinding extends ImageViewBinding3 {
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 1 is the only flag used; any non-zero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted while storing nothing, so binding code that sets
    // variables never gets a false result.
    return true;
  }

  // No observed fields in this layout.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ImageRowBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }
}
