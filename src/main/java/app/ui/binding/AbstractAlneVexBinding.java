/*
 * Holds the views of a row made of a root layout, an icon, a title and one included image binding.
 * It passes 1 to ViewDataBinding as its count of observed local fields, one for that include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAlneVexBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AbstractImageTwoBinding contentBinding;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView contentIcon;

    // The same views under the names the VIP card reward list's adapter uses.
    public final ConstraintLayout itemLayout;
    public final ImageView badgeIcon;

    public AbstractAlneVexBinding(Object obj, View view, ConstraintLayout rootLayout, AbstractImageTwoBinding contentBinding, ImageView iconView, TextView titleView) {
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        this.titleView = titleView;
        // contentBinding must be non-null here because its imageView is read during construction.
        // contentIcon and badgeIcon then hold that same ImageView object.
        contentIcon = contentBinding.imageView;
        itemLayout = rootLayout;
        badgeIcon = contentIcon;
    }
}
