/*
 * Holds the views of the dialog_money_making_receive layout, two of which are included child
 * bindings. Static inflate helpers build the concrete binding through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MoneyReceiveBaseBinding extends ViewDataBinding {

    public MoneyReceiveBaseBinding(Object bindingComponent, View root
        , TextView receiveButton, ViewBindingBase includeHeader, ImageHolderBindingBase includeFooter, ConstraintLayout rootLayout, TextView congratsText) {
        // The 2 tells the superclass to reserve two observed local fields, which the subclass uses
        // for the header and footer includes.
        super(bindingComponent, root, 2);
        this.receiveButton = receiveButton;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.rootLayout = rootLayout;
        this.congratsText = congratsText;
        // the footer's image view is read but not kept
        ImageView footerImage = includeFooter.imageView;
    }

    public final TextView receiveButton;

    public final ViewBindingBase includeHeader;

    public final ImageHolderBindingBase includeFooter;

    public final ConstraintLayout rootLayout;

    public final TextView congratsText;

    public static final int ROOT_INDEX = 0;

    public static MoneyReceiveBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoneyReceiveBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // window or container. The cast holds only if the layout's binding extends this class.
        return (MoneyReceiveBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_money_making_receive, null, false, component);
    }
}
