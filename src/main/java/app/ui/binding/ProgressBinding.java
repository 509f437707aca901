package app.ui.binding;

import velvoto.VelvoToFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.internal.widget.CustomCircleProgressBar;

/**
 * Holds one custom circular progress bar, which is fixed at construction and passes 0 up, like
 * every other single-view binding.
 */
public abstract class ProgressBinding extends ViewDataBinding {

    public final CustomCircleProgressBar progressBar;

    public ProgressBinding(final Object _bindingComponent, final View _root
            , CustomCircleProgressBar progressBarParam
    ) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBarParam;
    }

    /**
     * The model the VelvoTo page binding hands this include; the layout's binding binds no
     * variables, so it changes nothing.
     */
    public void setItem(VelvoToFragment model) {
    }
}
