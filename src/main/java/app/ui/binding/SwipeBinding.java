package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import velvoto.VelvoToScrollFragment;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class SwipeBinding extends ViewDataBinding {
    public final SVGAImageView svgaImageView;

    public SwipeBinding(Object bindingComponent, View root, SVGAImageView svgaImageView) {
        super(bindingComponent, root, 0);
        this.svgaImageView = svgaImageView;
    }

    /**
     * The view model the match search binding hands this include; its one binding
     * (ScrollRecyclerBinding) binds no variables, so it changes nothing.
     */
    public void setViewModel(VelvoToScrollFragment viewModel) {
    }
}
