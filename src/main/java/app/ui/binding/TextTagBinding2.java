/*
 * Abstract binding that holds one TextView under two names, tagView and textView. Both final
 * fields are set from the same argument, so they always refer to the same view; no local fields
 * are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextTagBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView tagView;

    /** {@link #tagView} under the name VideoRecordBindingBase reads it by. */
    public final TextView textView;

    public TextTagBinding2(Object _bindingComponent, View _root, TextView tagView) {
        super(_bindingComponent, _root, 0);
        this.tagView = tagView;
        this.textView = tagView;
    }
}
