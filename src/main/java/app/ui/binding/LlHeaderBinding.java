package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the gift sponsor layout's header include: its icon and name includes and its content row,
 * which GiftSponsorInfo reads from it.
 */
public abstract class LlHeaderBinding extends ViewDataBinding {
    public final GiftSponsorHeaderIconBinding includeIcon;
    public final LinearLayout llContent;
    public final GiftSponsorHeaderNameBinding includeName;

    public LlHeaderBinding(Object bindingComponent, View root, GiftSponsorHeaderIconBinding includeIcon, LinearLayout llContent, GiftSponsorHeaderNameBinding includeName) {
        super(bindingComponent, root, 0);
        this.includeIcon = includeIcon;
        this.llContent = llContent;
        this.includeName = includeName;
    }
}
