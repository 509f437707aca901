package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of SingleTextBinding5: the views its layout maps.
 */
public abstract class RewardSummaryHeaderBinding extends e8_2 {

    public final TextView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final TextView textView;

    protected RewardSummaryHeaderBinding(Object bindingComponent, View root, TextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
