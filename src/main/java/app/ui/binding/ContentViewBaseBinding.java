package app.ui.binding;

import android.view.View;

/**
 * Holds one content view and passes a local field count of 0.
 */
public abstract class ContentViewBaseBinding extends androidx.databinding.e8_2 {

    public final View contentView;

    /** {@link #contentView} under the name the bindings that include this one read it by. */
    public final View nw;

    public ContentViewBaseBinding(Object bindingComponent,
                                  View view, View contentView) {
        super(view, 0, bindingComponent);
        this.contentView = contentView;
        this.nw = this.contentView;
    }
}
