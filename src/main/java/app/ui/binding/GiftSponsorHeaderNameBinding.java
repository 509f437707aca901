package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the name include inside the gift sponsor header (LlHeaderBinding.includeName): its text.
 */
public abstract class GiftSponsorHeaderNameBinding extends ViewDataBinding {
    public final TextView textView;

    public GiftSponsorHeaderNameBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
