package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base holding one TextView as labelView, fixed at construction.
 */
public abstract class LabelBaseBinding2 extends e8_2 {
   public final TextView labelView;

   public LabelBaseBinding2(Object component, View view, TextView labelView) {
      super(view, 0, component);
      this.labelView = labelView;
   }
}
