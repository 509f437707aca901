package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base holding one ImageView as posterView. PosterItemBinding extends it.
 */
public abstract class PosterBaseBinding extends e8_2 {
   public final ImageView posterView;
   /** {@link #posterView} under the name the bindings that include this one read it by. */
   public final ImageView ivBg;

   public PosterBaseBinding(Object component, View view, ImageView posterView) {
      super(view, 0, component);
      this.posterView = posterView;
      this.ivBg = this.posterView;
   }
}
