/*
 * Abstract binding whose constructor reorders its arguments into the library's component, root
 * view, count order.
 */
package app.ui.binding;

import android.view.View;

public abstract class IncludedCardBaseBinding extends androidx.databinding.ViewDataBinding {
    public IncludedCardBaseBinding(View view, int i, Object component) {
        super(component, view, i);
    }
}
