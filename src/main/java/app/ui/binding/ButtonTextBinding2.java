package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Holds one button text view. The 0 matches the implementation's ha, which handles no local
 * fields, and ratingBar nests this type.
 */
public abstract class ButtonTextBinding2 extends e8_2 {

    public final TextView buttonText;
    /** buttonText, under the name ProfileBaseBinding reads. */
    public final TextView timeView;

    public ButtonTextBinding2(final Object _bindingComponent, final View _root
            , TextView buttonTextParam
    ) {
        super(_root, 0, _bindingComponent);
        this.buttonText = buttonTextParam;
        this.timeView = this.buttonText;
    }
}
