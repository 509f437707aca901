/*
 * Binding for a single title TextView with no bound variables; executeBindings only clears the
 * pending flag and changes no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleBinding2 extends BaseTitleBinding2 {
  /**
   * Zero until invalidateAll sets 0x1; any nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags;

  public TitleBinding2(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final TextView textView) {
    super(bindingComponent, root, textView);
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
    // Accepts every variable id by returning true and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

}
