package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CrushBonusIncludeBinding extends ViewDataBinding {
    public final CrushBonusListView crushBonusList;

    public CrushBonusIncludeBinding(Object bindingComponent, View root, CrushBonusListView crushBonusList) {
        super(bindingComponent, root, 0);
        this.crushBonusList = crushBonusList;
    }
}
