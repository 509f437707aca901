/*
 * Abstract base exposing one text view as a public final field; it observes no local fields, so it
 * passes a count of 0 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGuideTextBaseBinding extends ViewDataBinding {
    public final TextView textView;
    
    public LiveGuideTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    
}
