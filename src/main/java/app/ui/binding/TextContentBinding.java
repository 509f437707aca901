package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextContentBinding extends androidx.databinding.e8_2 {

    public final TextView contentView;

    /** {@link #contentView} under the name VideoRecordBindingBase reads it by. */
    public final TextView textView;

    /**
     * Single-view binding; contentView is final and assigned only here.
     */
    public TextContentBinding(Object _bindingComponent, View _root, TextView contentView) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;
        this.textView = contentView;
    }
}
