package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.internal.widget.IconGroupView;

/**
 * Base of the included layout PartyWallIconBinding binds: its one view.
 */
public abstract class PartyWallHeaderBinding extends IconGroupBinding {

    public final IconGroupView boundView;

    protected PartyWallHeaderBinding(Object bindingComponent, View root, IconGroupView boundView) {
        super(bindingComponent, root, boundView);
        this.boundView = boundView;
    }
}
