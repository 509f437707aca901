/*
 * Abstract binding that keeps one TextView as labelView, after handing the root view, 0 and the
 * component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextBaseBinding4 extends e8_2 {
   public final TextView labelView;

   public TextBaseBinding4(Object component, View view, TextView labelView) {
      super(view, 0, component);
      this.labelView = labelView;
   }
}
