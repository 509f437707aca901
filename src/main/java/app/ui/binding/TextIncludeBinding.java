package app.ui.binding;

import android.view.View;

/**
 * Base for text include bindings with no named views. The subclass supplies the field count.
 */
public abstract class TextIncludeBinding extends androidx.databinding.ViewDataBinding {
    /** The layout's one view, its root TextView, under the name ComposedBinding reads the include's view by. */
    public final View contentView;

    public TextIncludeBinding(View _root, int localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, localFieldCount);
        this.contentView = _root;
    }
}
