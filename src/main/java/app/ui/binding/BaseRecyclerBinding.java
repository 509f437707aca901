/*
 * Base binding that keeps the single RecyclerView of an inflated layout in a public field for its
 * subclasses to reach.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public BaseRecyclerBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final RecyclerView recyclerView) {
    // Zero observable local fields are registered at this level.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
