package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout BodyIncludeBinding includes as its titleInclude: the one view the including
 * bindings read from it (textView).
 */
public abstract class BodyTitleIncludeBinding extends e8_2 {
    public final TextView textView;

    public BodyTitleIncludeBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
