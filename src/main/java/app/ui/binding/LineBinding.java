package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the gift sponsor layout's divider include: its line view, which GiftSponsorInfo reads.
 */
public abstract class LineBinding extends e8_2 {
    public final View vLine;

    public LineBinding(Object bindingComponent, View root, View vLine) {
        super(root, 0, bindingComponent);
        this.vLine = vLine;
    }
}
