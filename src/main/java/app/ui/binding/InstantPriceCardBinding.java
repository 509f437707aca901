/*
 * Concrete price-card binding with no variables: it hands its views to the base card class and
 * keeps one dirty bit that invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class InstantPriceCardBinding extends BaseInstantCardBinding {
  public long dirtyFlags;
  /**
   * Maps each of the four card view ids to a slot number from 1 to 4, filled once when the class
   * loads.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.viewInstant, 1);
    viewIds.put(R.id.ivInstantIcon, 2);
    viewIds.put(R.id.tvInstantPrice, 3);
    viewIds.put(R.id.tvInstant, 4);
  }

  public InstantPriceCardBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView view,
      @NonNull final TextView instantIconView, @NonNull final TextView priceText,
      @NonNull final ImageView iconImage) {
    super(bindingComponent, root, rootLayout, view, instantIconView, priceText, iconImage);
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
    // The flag is set under the lock before the pass is scheduled, so hasPendingBindings already
    // reports true while the pass waits.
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
