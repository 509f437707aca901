package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base holding one TextView as captionView, fixed at construction.
 */
public abstract class CaptionBaseBinding extends e8_2 {
   public final TextView captionView;

   public CaptionBaseBinding(Object component, View view, TextView captionView) {
      super(view, 0, component);
      this.captionView = captionView;
   }
}
