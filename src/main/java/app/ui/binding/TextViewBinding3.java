/*
 * Base binding holding one TextView in tvText and passing a local field count of 0, since nothing
 * is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding3 extends androidx.databinding.ViewDataBinding {
    public final TextView tvText;


    public TextViewBinding3(Object _bindingComponent, android.view.View _root,
           final TextView tvText) {
        super( _bindingComponent, _root, 0);
        this.tvText = tvText;

    }
}
