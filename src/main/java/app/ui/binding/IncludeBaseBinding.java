/*
 * Base binding with no views of its own; it only reorders arguments for the ViewDataBinding
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {
   public IncludeBaseBinding(View view, int fieldCount, Object component) {
      super(component, view, fieldCount);
   }
}
