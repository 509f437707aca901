package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the gift sponsor layout's divider include: its line view, which GiftSponsorInfo reads.
 */
public abstract class LineBinding extends ViewDataBinding {
    public final View vLine;

    public LineBinding(Object bindingComponent, View root, View vLine) {
        super(bindingComponent, root, 0);
        this.vLine = vLine;
    }
}
