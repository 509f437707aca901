package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView as captionView, fixed at construction.
 */
public abstract class CaptionBaseBinding extends ViewDataBinding {
   public final TextView captionView;
   /** {@link #captionView} under the name the bindings that include this one read it by. */
   public final TextView tvBadge;

   public CaptionBaseBinding(Object component, View view, TextView captionView) {
      super(component, view, 0);
      this.captionView = captionView;
      this.tvBadge = this.captionView;
   }
}
