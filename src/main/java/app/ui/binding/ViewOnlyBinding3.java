/*
 * Base for bindings exposing one plain View as dividerView, with no observed local fields
 * declared.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding3 extends ViewDataBinding {
   public final View dividerView;

   public ViewOnlyBinding3(Object component, View view, View dividerView) {
      super(component, view, 0);
      this.dividerView = dividerView;
   }
}
