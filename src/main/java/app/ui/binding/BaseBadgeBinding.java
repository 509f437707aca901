package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of TextBadgeBinding: the views its layout maps.
 */
public abstract class BaseBadgeBinding extends e8_2 {

    public final TextView textView;

    protected BaseBadgeBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
