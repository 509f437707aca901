/*
 * Holds an icon group, two constraint layouts and six nested bindings for one item. Each
 * constructor argument is stored in a final field of the same type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.internal.widget.IconGroupView;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

public abstract class IconGroupItemBinding extends androidx.databinding.e8_2 {
    public final IconGroupBinding iconGroup;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout badgeLayout;
    public final LabelBinding labelBinding;
    public final ThumbBinding thumbBinding;
    public final IconBinding iconBinding;
    public final CoverBinding coverBinding;
    public final NameBinding nameBinding;
    public final MarqueeBinding marqueeBinding;

    /**
     * contentLayout and badgeLayout are stored without being read, so they are the only arguments
     * that may be null.
     */
    public IconGroupItemBinding(Object _bindingComponent, View rootView,
                                   IconGroupBinding iconGroup, ConstraintLayout contentLayout, ConstraintLayout badgeLayout,
                                   LabelBinding labelBinding, ThumbBinding thumbBinding, IconBinding iconBinding, CoverBinding coverBinding,
                                   NameBinding nameBinding, MarqueeBinding marqueeBinding) {
        super(rootView, 7, _bindingComponent);
        this.iconGroup = iconGroup;
        this.contentLayout = contentLayout;
        this.badgeLayout = badgeLayout;
        this.labelBinding = labelBinding;
        this.thumbBinding = thumbBinding;
        this.iconBinding = iconBinding;
        this.coverBinding = coverBinding;
        this.nameBinding = nameBinding;
        this.marqueeBinding = marqueeBinding;

        // Each of these lines reads .view from a binding. The constructor therefore throws
        // NullPointerException if iconGroup, labelBinding, thumbBinding, iconBinding,
        // coverBinding, nameBinding or marqueeBinding is null.
        IconGroupView iconGroupView = iconGroup.view;
        TextView labelView = labelBinding.view;
        ImageView thumbView = thumbBinding.view;
        ImageView iconView = iconBinding.view;
        ImageView coverView = coverBinding.view;
        TextView nameView = nameBinding.view;
        MarqueeTextView marqueeView = marqueeBinding.view;
    }
}
