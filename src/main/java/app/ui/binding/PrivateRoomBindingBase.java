package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of PrivateRoomBinding: the views its layout maps.
 */
public abstract class PrivateRoomBindingBase extends ViewDataBinding {

    public final ConstraintLayout layoutContainer;
    public final TabLayout tlPrivateWall;
    public final PagerBaseBinding2 tabBinding;

    protected PrivateRoomBindingBase(Object bindingComponent, View root, ConstraintLayout layoutContainer, TabLayout tlPrivateWall, PagerBaseBinding2 tabBinding) {
        super(bindingComponent, root, 1);
        this.layoutContainer = layoutContainer;
        this.tlPrivateWall = tlPrivateWall;
        this.tabBinding = tabBinding;
    }
}
