/*
 * Holds the views of an item made of an icon group, two constraint layouts and six nested
 * bindings, exposed as public final fields. The constructor stores every argument, then reads one
 * view from each nested binding. Because of those reads, all seven binding arguments must be
 * non-null, or construction fails with a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.internal.widget.IconGroupView;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

public abstract class IconGroupItemBinding extends androidx.databinding.ViewDataBinding {
    public final IconGroupBinding iconGroup;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout badgeLayout;
    public final CountBadgeBaseBinding labelBinding;
    public final PartyWallTitleBinding thumbBinding;
    public final PartyWallTagBinding iconBinding;
    public final PartyWallCountBinding coverBinding;
    public final PartyWallStatusBinding nameBinding;
    public final PartyWallBadgeBinding marqueeBinding;

    public IconGroupItemBinding(Object _bindingComponent, View rootView,
                                   IconGroupBinding iconGroup, ConstraintLayout contentLayout, ConstraintLayout badgeLayout,
                                   CountBadgeBaseBinding labelBinding, PartyWallTitleBinding thumbBinding, PartyWallTagBinding iconBinding, PartyWallCountBinding coverBinding,
                                   PartyWallStatusBinding nameBinding, PartyWallBadgeBinding marqueeBinding) {
        // Seven is the local field count passed to ViewDataBinding, the number of observed slots
        // subclasses can register.
        super(_bindingComponent, rootView, 7);
        this.iconGroup = iconGroup;
        this.contentLayout = contentLayout;
        this.badgeLayout = badgeLayout;
        this.labelBinding = labelBinding;
        this.thumbBinding = thumbBinding;
        this.iconBinding = iconBinding;
        this.coverBinding = coverBinding;
        this.nameBinding = nameBinding;
        this.marqueeBinding = marqueeBinding;

        IconGroupView iconGroupView = iconGroup.view;
        TextView labelView = labelBinding.tvCount;
        ImageView thumbView = thumbBinding.boundView;
        ImageView iconView = iconBinding.boundView;
        ImageView coverView = coverBinding.boundView;
        TextView nameView = nameBinding.boundView;
        MarqueeTextView marqueeView = marqueeBinding.boundView;
    }
}
