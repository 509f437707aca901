/*
 * Abstract binding whose constructor forwards its three arguments unchanged to e8_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class IncludeBaseBinding extends e8_2 {
   public IncludeBaseBinding(View view, int fieldCount, Object component) {
      super(view, fieldCount, component);
   }
}
