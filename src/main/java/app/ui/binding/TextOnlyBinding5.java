package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView as messageView, fixed at construction.
 */
public abstract class TextOnlyBinding5 extends ViewDataBinding {
   public final TextView messageView;

   /** {@link #messageView} under the name the bindings that include this one read it by. */
   public final TextView nw;

   public TextOnlyBinding5(Object component, View view, TextView messageView) {
      super(component, view, 0);
      this.messageView = messageView;
      this.nw = this.messageView;
   }
}
