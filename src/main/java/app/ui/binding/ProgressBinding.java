package app.ui.binding;

import velvoto.VelvoToFragment;
import android.view.View;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.internal.widget.CustomCircleProgressBar;

/**
 * Holds one custom circular progress bar, which is fixed at construction and passes 0 up, like
 * every other single-view binding.
 */
public abstract class ProgressBinding extends e8_2 {

    public final CustomCircleProgressBar progressBar;

    public ProgressBinding(final Object _bindingComponent, final View _root
            , CustomCircleProgressBar progressBarParam
    ) {
        super(_root, 0, _bindingComponent);
        this.progressBar = progressBarParam;
    }

    /**
     * The model the VelvoTo page binding hands this include; the layout's binding binds no
     * variables, so it changes nothing.
     */
    public void setItem(VelvoToFragment model) {
    }
}
