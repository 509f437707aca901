package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base holding one FlexboxLayout; 0 goes to the super call's second argument.
 */
public abstract class BaseFlexboxBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;
  /** {@link #flexboxLayout} under the name the bindings that include this one read it by. */
  public final FlexboxLayout flexLayout;

  public BaseFlexboxBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final FlexboxLayout flexboxLayout) {
    super(bindingComponent, root, 0);
    this.flexboxLayout = flexboxLayout;
    this.flexLayout = this.flexboxLayout;
  }
}
