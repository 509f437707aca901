/*
 * Keeps the one TextView of a caption layout for CaptionBindingImpl; caption and nameView are the
 * same view, set once in the constructor, and no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding2 extends ViewDataBinding {

    public final TextView caption;
    /** caption, under the name ProfileBaseBinding reads. */
    public final TextView nameView;

    public CaptionBinding2(final Object _bindingComponent, final View _root
            , TextView captionParam
    ) {
        super(_bindingComponent, _root, 0);
        this.caption = captionParam;
        this.nameView = this.caption;
    }
}
