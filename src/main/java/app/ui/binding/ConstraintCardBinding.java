/*
 * An abstract binding for a card built on a constraint layout: it holds the root layout, an image
 * view, and two included child bindings for a bar and a title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final BarBinding barInclude;

  public final ImageView imageView;

  public final TextBinding4 titleInclude;

  public ConstraintCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, BarBinding barInclude, ImageView imageView,
      TextBinding4 titleInclude) {
    // The 2 is the local field count handed to ViewDataBinding for this layout.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.barInclude = barInclude;
    this.imageView = imageView;
    this.titleInclude = titleInclude;
  }
}
