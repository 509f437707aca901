/*
 * Binding that locates one TextView in an inflated root, stores itself on that root, and keeps a
 * single bit recording whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class TextCaptionBinding2 extends BaseCaptionBinding {
  /**
   * The -1 lasts only until the constructor's invalidateAll call sets 0x1.
   */
  public long dirtyFlags = -1L;

  public TextCaptionBinding2(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Removes the tag mapBindings matched to find the view.
    this.textView.setTag(null);
    // Makes the binding reachable from the root through DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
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
