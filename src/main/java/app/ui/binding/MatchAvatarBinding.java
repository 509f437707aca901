package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (its root).
 */
public abstract class MatchAvatarBinding extends ViewDataBinding {
    /** The layout's root, an SVGAImageView, under the name MatchCardBinding reads it by. */
    public final SVGAImageView avatarView;

    public MatchAvatarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarView = (SVGAImageView) root;
    }
}
