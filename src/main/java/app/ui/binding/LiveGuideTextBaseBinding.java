/*
 * Abstract base holding one TextView as a final field and registering zero observable local fields
 * with e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class LiveGuideTextBaseBinding extends e8_2 {
    public final TextView textView;
    
    public LiveGuideTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
    
}
