package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Holds one caption text view. The 0 matches the implementation's ha, which handles no local
 * fields.
 */
public abstract class CaptionBinding2 extends e8_2 {

    public final TextView caption;
    /** caption, under the name ProfileBaseBinding reads. */
    public final TextView nameView;

    public CaptionBinding2(final Object _bindingComponent, final View _root
            , TextView captionParam
    ) {
        super(_root, 0, _bindingComponent);
        this.caption = captionParam;
        this.nameView = this.caption;
    }
}
