package app.ui.binding;

import velvoto.VelvoToFragment;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FooterBinding3 extends ViewDataBinding {
    public final SVGAImageView effectView;

    public FooterBinding3(Object bindingComponent, View root, SVGAImageView effectView) {
        super(bindingComponent, root, 0);
        this.effectView = effectView;
    }

    /**
     * The model the VelvoTo page binding hands this include; the layout's binding binds no
     * variables, so it changes nothing.
     */
    public void setItem(VelvoToFragment model) {
    }
}
