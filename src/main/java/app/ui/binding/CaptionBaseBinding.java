package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base holding one TextView as captionView, fixed at construction.
 */
public abstract class CaptionBaseBinding extends e8_2 {
   public final TextView captionView;
   /** {@link #captionView} under the name the bindings that include this one read it by. */
   public final TextView tvBadge;

   public CaptionBaseBinding(Object component, View view, TextView captionView) {
      super(view, 0, component);
      this.captionView = captionView;
      this.tvBadge = this.captionView;
   }
}
