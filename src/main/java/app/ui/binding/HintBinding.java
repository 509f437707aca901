/*
 * Holds the one TextView of a hint layout; hint and label are the same view, assigned once in the
 * constructor, and no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HintBinding extends ViewDataBinding {

    public final TextView hint;
    /** hint, under the name VoiceRoomBaseBinding reads. */
    public final TextView label;

    public HintBinding(final Object _bindingComponent, final View _root
            , TextView hintParam
    ) {
        super(_bindingComponent, _root, 0);
        this.hint = hintParam;
        this.label = this.hint;
    }
}
