/*
 * Base for bindings exposing one TextView as labelView; zero observed local fields are passed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding4 extends ViewDataBinding {
   public final TextView labelView;

   public TextBaseBinding4(Object component, View view, TextView labelView) {
      super(component, view, 0);
      this.labelView = labelView;
   }
}
