/*
 * Abstract binding that holds one TextView as captionView; the 0 passed to ViewDataBinding means
 * no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextCaptionBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView captionView;

    public TextCaptionBaseBinding(Object _bindingComponent, View _root, TextView captionView) {
        super(_bindingComponent, _root, 0);
        this.captionView = captionView;
    }
}
