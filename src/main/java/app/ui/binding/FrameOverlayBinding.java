/*
 * Abstract binding base for a layout with a FrameLayout container and a second view, plus static
 * inflate helpers that create the views and their binding in one step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public FrameOverlayBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
        View overlayView) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.overlayView = overlayView;
    }

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View overlayView;

    /**
     * Delegates with the default component set through DataBindingUtil.
     */
    public static FrameOverlayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a fixed layout resource with no parent and without attaching, so the caller adds
     * the binding's root view to its own hierarchy.
     */
    public static FrameOverlayBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FrameOverlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_live_wall_full, null, false, component);
    }
}
