package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.e8_2;

/**
 * Base of the gift sponsor layout's header include: its icon and name includes and its content row,
 * which GiftSponsorInfo reads from it.
 */
public abstract class LlHeaderBinding extends e8_2 {
    public final GiftSponsorHeaderIconBinding includeIcon;
    public final LinearLayout llContent;
    public final GiftSponsorHeaderNameBinding includeName;

    public LlHeaderBinding(Object bindingComponent, View root, GiftSponsorHeaderIconBinding includeIcon, LinearLayout llContent, GiftSponsorHeaderNameBinding includeName) {
        super(root, 0, bindingComponent);
        this.includeIcon = includeIcon;
        this.llContent = llContent;
        this.includeName = includeName;
    }
}
