/*
 * Binding for a layout with one ImageView and no bound variables, where a single dirty bit only
 * records whether a rebind is pending; executeBindings does nothing beyond clearing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageBinding5 extends BaseImageViewBinding {
  /**
   * Bit 0x1 is set by invalidateAll and cleared by executeBindings; any nonzero value means a pass
   * is pending.
   */
  public long dirtyFlags;

  public ImageBinding5(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

}
