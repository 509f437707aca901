package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for a room list item. The 9 passed to the superclass equals the number of
 * included sub-bindings held here: cover, flag, level, badge, medal, tag, info, effect and frame.
 */
public abstract class ItemRoomBinding extends e8_2 {

    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final RoomCoverBinding coverBinding;
    public final RoomFlagBinding flagBinding;
    public final ImageView avatarView;
    public final RoomLevelBinding levelBinding;
    public final RoomBadgeBinding badgeBinding;
    public final RoomMedalBinding medalBinding;
    public final RoomTagBinding tagBinding;
    public final ImageView iconView;
    public final ImageView moreView;
    public final RoomInfoBinding infoBinding;
    public final RoomEffectBinding effectBinding;
    public final RoomFrameBinding frameBinding;
    public final SVGAImageView partySvga;
    public final TextView nameView;
    public final CustomImgAndTextView statusView;
    public final ProgressBar partyProgress;
    public final ImageView flagIcon;
    public final ImageView levelIcon;
    public final ImageView badgeIcon;
    public final ImageView medalIcon;
    public final ImageView tagIcon;
    public final ImageView infoIcon;
    public final TextView infoText;
    public final TextView infoSubText;
    public final SVGAImageView effectSvga;
    public final SVGAImageView frameSvga;

    public ItemRoomBinding(Object obj, View view, ConstraintLayout rootLayout, View dividerView, RoomCoverBinding coverBinding, RoomFlagBinding flagBinding, ImageView avatarView, RoomLevelBinding levelBinding, RoomBadgeBinding badgeBinding, RoomMedalBinding medalBinding, RoomTagBinding tagBinding, ImageView iconView, ImageView moreView, RoomInfoBinding infoBinding, RoomEffectBinding effectBinding, RoomFrameBinding frameBinding, SVGAImageView partySvga, TextView nameView, CustomImgAndTextView statusView, ProgressBar partyProgress) {
        super(view, 9, obj);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.coverBinding = coverBinding;
        this.flagBinding = flagBinding;
        this.avatarView = avatarView;
        this.levelBinding = levelBinding;
        this.badgeBinding = badgeBinding;
        this.medalBinding = medalBinding;
        this.tagBinding = tagBinding;
        this.iconView = iconView;
        this.moreView = moreView;
        this.infoBinding = infoBinding;
        this.effectBinding = effectBinding;
        this.frameBinding = frameBinding;
        this.partySvga = partySvga;
        this.nameView = nameView;
        this.statusView = statusView;
        this.partyProgress = partyProgress;
        ImageView coverIcon = coverBinding.imageView;
        // The shortcut fields below are read from the included bindings while constructing. Every
        // included binding must therefore be non-null here, or construction throws a
        // NullPointerException.
        flagIcon = flagBinding.imageView;
        levelIcon = levelBinding.imageView;
        badgeIcon = badgeBinding.imageView;
        medalIcon = medalBinding.imageView;
        tagIcon = tagBinding.imageView;
        infoIcon = infoBinding.imageView;
        infoText = infoBinding.textView;
        // This reaches two levels down, through infoBinding's own subtitleBinding. That nested
        // binding must also exist when this object is built.
        infoSubText = infoBinding.subtitleBinding.textView;
        effectSvga = effectBinding.svgaView;
        frameSvga = frameBinding.svgaView;
    }
}
