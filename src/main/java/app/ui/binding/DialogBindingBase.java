/*
 * Holds typed references to a dialog layout's views and included bindings for data binding. The
 * constructor stores each view a concrete subclass hands in, then lifts three child views out of
 * included bindings so callers can reach them as direct fields. bind(View) returns the binding the
 * data-binding library creates or finds for an already inflated view.
 */
package app.ui.binding;

import android.view.View;

public abstract class DialogBindingBase extends androidx.databinding.ViewDataBinding {

    public DialogBindingBase(Object bindingComponent, View root
        ,androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , DialogHeaderBinding4 headerBinding
        ,android.widget.ImageView iconView
        , DialogBodyBinding2 bodyBinding
        , CaptionTextBindingBase footerBinding
        ,CounterTextBindingBase badgeBinding
        , DialogButtonBinding buttonBinding
        ,android.view.View dividerView
        ,android.view.View overlayView) {
        // The 5 is the number of local field ids a subclass can observe and receive through
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.badgeBinding = badgeBinding;
        this.buttonBinding = buttonBinding;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        // bodyBinding, footerBinding, badgeBinding and buttonBinding must be non-null. Each is
        // dereferenced here to reach a child view, so a null include throws NullPointerException
        // during construction.
        this.avatarView = bodyBinding.imageView;
        this.titleView = footerBinding.captionView;
        android.widget.TextView counterView = badgeBinding.counterView;
        this.backgroundView = buttonBinding.rootView;
    }

    /**
     * Binds a view inflated from the search guide dialog's layout (the binder finds the layout by
     * the root's tag), as the search screen's result observer binds it.
     */
    public static DialogBindingBase bind(View view) {
        // The generic result is cast to DialogBindingBase at this call, so a view whose layout
        // maps to a different binding class fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public static final int BINDING_INDEX = 0;
    @androidx.annotation.NonNull
    public final android.view.View overlayView;
    /**
     * avatarView is bodyBinding's imageView, titleView is footerBinding's captionView and
     * backgroundView is buttonBinding's rootView, all set in the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final DialogHeaderBinding4 headerBinding;
    public final DialogBodyBinding2 bodyBinding;
    public final CaptionTextBindingBase footerBinding;
    public final CounterTextBindingBase badgeBinding;
    public final DialogButtonBinding buttonBinding;
    @androidx.annotation.NonNull
    public final android.view.View backgroundView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
}
