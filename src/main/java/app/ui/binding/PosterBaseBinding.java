package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one ImageView as posterView. PosterItemBinding extends it.
 */
public abstract class PosterBaseBinding extends ViewDataBinding {
   public final ImageView posterView;
   /** {@link #posterView} under the name the bindings that include this one read it by. */
   public final ImageView ivBg;

   public PosterBaseBinding(Object component, View view, ImageView posterView) {
      super(component, view, 0);
      this.posterView = posterView;
      this.ivBg = this.posterView;
   }
}
