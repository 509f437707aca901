/*
 * Holds the views of the dialog_pay_seven_guide layout, including four included child bindings,
 * and binds an already inflated view through static bind helpers. The constructor also copies the
 * text views of two includes into priceText and dateText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {

    public OrderDetailBaseBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout, ImageView iconImage, ImageTileBaseBinding includeHeader
        , TextView titleText, TextView subtitleText, TextView infoText
        , TextTileBaseBinding includeFooter, TextFieldBaseBinding includeStats, TextBaseBinding5 includeActions) {
        // 4 reserves one observed local field per included binding.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.includeHeader = includeHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.includeFooter = includeFooter;
        this.includeStats = includeStats;
        this.includeActions = includeActions;
        // views of the included layouts; only some are kept
        ImageView headerImage = includeHeader.imageView;
        // This line and its neighbours dereference all four includes, so each must be non-null or
        // the constructor throws NullPointerException.
        priceText = includeFooter.textView;
        dateText = includeStats.textView;
        TextView actionsText = includeActions.textView;
    }

    public static final int DEFAULT_INDEX = 0;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView dateText;

    public final ImageTileBaseBinding includeHeader;

    public final TextFieldBaseBinding includeStats;

    public final TextBaseBinding5 includeActions;

    public final TextTileBaseBinding includeFooter;

    public final TextView infoText;

    public static OrderDetailBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailBaseBinding bind(android.view.View view, Object component) {
        // Binds an existing view rather than inflating one. The view must have been inflated from
        // dialog_pay_seven_guide, and the cast holds only if its binding extends this class.
        return (OrderDetailBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_pay_seven_guide);
    }
}
