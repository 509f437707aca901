/*
 * Abstract binding with one public final TextView; ValueTextBinding forwards the view it is given,
 * and the field is assigned once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class BaseValueBinding extends e8_2 {
  @NonNull
  public final TextView textView;

  public BaseValueBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final TextView textView) {
    super(root, 0, bindingComponent);
    this.textView = textView;
  }
}
