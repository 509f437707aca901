package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout BodyIncludeBinding includes as its titleInclude: the one view the including
 * bindings read from it (textView).
 */
public abstract class BodyTitleIncludeBinding extends ViewDataBinding {
    public final TextView textView;

    public BodyTitleIncludeBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
