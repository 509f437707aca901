package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

/**
 * Base of the included layout PartyWallMarqueeBinding binds: its one view.
 */
public abstract class PartyWallBadgeBinding extends ViewDataBinding {

    public final MarqueeTextView boundView;

    protected PartyWallBadgeBinding(Object bindingComponent, View root, MarqueeTextView boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }
}
