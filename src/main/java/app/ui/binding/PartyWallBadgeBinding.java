package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

/**
 * Base of the included layout PartyWallMarqueeBinding binds: its one view.
 */
public abstract class PartyWallBadgeBinding extends e8_2 {

    public final MarqueeTextView boundView;

    protected PartyWallBadgeBinding(Object bindingComponent, View root, MarqueeTextView boundView) {
        super(root, 0, bindingComponent);
        this.boundView = boundView;
    }
}
