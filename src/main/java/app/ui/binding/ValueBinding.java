/*
 * Binding on BaseNoteBinding that takes a ready TextView and keeps one dirty long: bz sets 0x1 and
 * calls j1, a7 resets it to 0, and fP is true for any non-zero value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ValueBinding extends BaseNoteBinding {
  public long dirtyFlags;

  public ValueBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final TextView textView) {
    super(bindingComponent, root, textView);
  }

  @Override
  public final void a7() {
    synchronized (this) {
        dirtyFlags = 0x0L;
    }
  }

  /**
   * Plain assignment, so any earlier bits are replaced by 0x1 rather than combined with it.
   */
  @Override
  public final void bz() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    j1();
  }

  @Override
  public final boolean fP() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean iS(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean ha(int localFieldId, int fieldId, @Nullable Object object) {
    return false;
  }

}
