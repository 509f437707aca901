package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the name include inside the gift sponsor header (LlHeaderBinding.includeName): its text.
 */
public abstract class GiftSponsorHeaderNameBinding extends e8_2 {
    public final TextView textView;

    public GiftSponsorHeaderNameBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
