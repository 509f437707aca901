package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class GameTitleBinding extends ViewDataBinding {
    /** The include's iconView, which the game home binding (GameRankScreenBaseBinding) reads as its avatar; its binding sets it from the view it maps (null where the layout has none). */
    public ImageView iconView;

    public GameTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
