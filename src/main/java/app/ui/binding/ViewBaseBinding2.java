package app.ui.binding;

import android.view.View;

/**
 * Holds one content view and passes a local field count of 0.
 */
public abstract class ViewBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public final View contentView;

    /** {@link #contentView} under the name the bindings that include this one read it by. */
    public final View nw;

    public ViewBaseBinding2(Object bindingComponent,
                            View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
        this.nw = this.contentView;
    }
}
