/*
 * Holds the views and included bindings of a dialog layout as final fields, filled by a subclass
 * that maps the layout and passes them in. Five fields take the root of an include binding, five
 * more come from id lookups under root, and the rest are the constructor arguments. The static
 * bind() methods build a binding for dialog_monthly_card_recommend from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PelleNiaBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CardContainerBinding baseCardLayout;
    public final CardTitleBinding baseCardLayoutDesc;
    public final TextView tvGoPayment;
    public final CardTotalBinding baseCardLayoutHeader;
    public final CardGoBinding monthlyTitleCard;
    public final CardIconBinding monthlyTotalCtaButton;
    public final CardHeaderBinding monthlyTotalDescription;
    public final CardFooterBinding monthlyTotalDiamond;
    public final View viewTotal;

    public final TextView cardTitle;
    public final TextView cardContent;
    public final TextView ctaButtonText;
    public final View headerBg;
    public final View iconTouchOverlay;
    public final TextView titleView;
    public final TextView descView;
    public final TextView goPaymentView;
    public final TextView totalView;
    public final View buttonView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PelleNiaBindingBase(Object bindingComponent, View root
            , CardContainerBinding baseCardLayout
            , CardTitleBinding baseCardLayoutDesc
            , TextView tvGoPayment
            , CardTotalBinding baseCardLayoutHeader
            , CardGoBinding monthlyTitleCard
            , CardIconBinding monthlyTotalCtaButton
            , CardHeaderBinding monthlyTotalDescription
            , CardFooterBinding monthlyTotalDiamond
            , View viewTotal
    ) {
        // 7 matches the seven local field ids, 0 to 6, that the subclass's onFieldChange() maps to bits 0x1
        // through 0x40.
        super(bindingComponent, root, 7);
        this.baseCardLayout = baseCardLayout;
        this.baseCardLayoutDesc = baseCardLayoutDesc;
        this.tvGoPayment = tvGoPayment;
        this.baseCardLayoutHeader = baseCardLayoutHeader;
        this.monthlyTitleCard = monthlyTitleCard;
        this.monthlyTotalCtaButton = monthlyTotalCtaButton;
        this.monthlyTotalDescription = monthlyTotalDescription;
        this.monthlyTotalDiamond = monthlyTotalDiamond;
        this.viewTotal = viewTotal;
        // Reads the root of each include, so these five include arguments must be non-null when
        // the constructor runs, or it throws NullPointerException.
        this.cardTitle  = baseCardLayoutDesc.root; // TextView
        this.cardContent = baseCardLayoutHeader.root; // TextView
        this.ctaButtonText = monthlyTotalCtaButton.root; // TextView
        this.headerBg = monthlyTotalDescription.root; // View
        this.iconTouchOverlay = monthlyTotalDiamond.root; // View
        // findViewById() searches the hierarchy under root and gives null when no view carries the
        // id, so these five fields can be null.
        this.titleView = root.findViewById(chat.beltevik.videocall.R.id.titleView);
        this.descView = root.findViewById(chat.beltevik.videocall.R.id.descView);
        this.goPaymentView = root.findViewById(chat.beltevik.videocall.R.id.goPaymentView);
        this.totalView = root.findViewById(chat.beltevik.videocall.R.id.totalView);
        this.buttonView = root.findViewById(chat.beltevik.videocall.R.id.buttonView);

    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static PelleNiaBindingBase bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind() looks up the binding class registered for
     * dialog_monthly_card_recommend and builds it on view. The cast throws ClassCastException if
     * that class does not extend this one.
     */
    public static PelleNiaBindingBase bind(android.view.View view, Object component) {
        return (PelleNiaBindingBase) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_monthly_card_recommend);
    }
}
