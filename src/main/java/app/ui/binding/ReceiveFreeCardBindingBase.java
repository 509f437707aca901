/*
 * Declares the views and four included bindings of a free-card dialog layout for data binding,
 * with four local field ids. A concrete subclass supplies each view and include. The constructor
 * stores them and pulls the divider, content container and tips views out of the included
 * bindings, so these can be reached as direct fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class ReceiveFreeCardBindingBase extends androidx.databinding.ViewDataBinding {

    public ReceiveFreeCardBindingBase(Object bindingComponent, View root
        , ViewPanelBaseBinding cardBinding
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ,ReceiveFreeCardImageBinding imageBinding
        ,IncludedContainerBaseBinding infoBinding
        ,android.view.View closeView
        ,ViewSlotBaseBinding actionBinding
        , chat
                .beltevik
                .videocall
                .design
                .component
                .text
                .DtTextView contentText
        ,chat
                .beltevik
                .videocall
                .design
                .component
                .text
                .DtTextView titleText) {
        // The 4 sets how many local field ids a subclass can receive in onFieldChange.
        super(bindingComponent, root, 4);
        this.cardBinding = cardBinding;
        this.rootLayout = rootLayout;
        this.imageBinding = imageBinding;
        this.infoBinding = infoBinding;
        this.closeView = closeView;
        this.actionBinding = actionBinding;
        this.contentText = contentText;
        this.titleText = titleText;
        // cardBinding, imageBinding, infoBinding and actionBinding must all be non-null. Each is
        // dereferenced here for a child view, so a null one throws NullPointerException during
        // construction.
        this.dividerView = cardBinding.panelView;
        android.widget.ImageView imageView = imageBinding.imageView;
        this.contentContainer = infoBinding.container;
        this.tipsView = actionBinding.slotView;
    }

    public static final int BINDING_INDEX = 0;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentContainer;
    /**
     * dividerView is cardBinding's panelView, tipsView is actionBinding's slotView and
     * contentContainer is infoBinding's container.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    @androidx.annotation.NonNull
    public final android.view.View tipsView;
    @androidx.annotation.NonNull
    public final chat
            .beltevik
            .videocall
            .design
            .component
            .text
            .DtTextView contentText;
    @androidx.annotation.NonNull
    public final chat
            .beltevik
            .videocall
            .design
            .component
            .text
            .DtTextView titleText;
    @androidx.annotation.NonNull
    public final android.view.View closeView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ViewPanelBaseBinding cardBinding;
    public final ReceiveFreeCardImageBinding imageBinding;
    public final IncludedContainerBaseBinding infoBinding;
    public final ViewSlotBaseBinding actionBinding;
}
