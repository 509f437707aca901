package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * holds one TextView and declares no setItem
 */
abstract public class TextHolderBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    /** {@link #textView} under the name the bindings that include this one read it by. */

    public final TextView followText;

    /** {@link #textView} under the name the bindings that include this one read it by. */

    public final TextView levelText;

    /** {@link #textView} under the name the bindings that include this one read it by. */

    public final TextView nameText;

    /** {@link #textView} under the name the bindings that include this one read it by. */

    public final TextView toolbarText;

    public TextHolderBinding(Object o, View view, TextView textView) {
        super(o, view, 0);
        this.textView = textView;
        this.followText = this.textView;
        this.levelText = this.textView;
        this.nameText = this.textView;
        this.toolbarText = this.textView;
    }
}
