/*
 * Declares the views of a room row. These are a root layout, a divider, an avatar, two icons, a
 * name, a status view, a progress bar, an SVGA animation and nine included bindings, and 9 is
 * passed to ViewDataBinding as its count of observed fields. The constructor stores each argument
 * and then reads the inner image, text and SVGA views out of the includes. Finally it copies many
 * of these into second fields, so several names often refer to one view object. No binding logic
 * lives here; subclasses supply it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemRoomBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final AbstractImageItemBinding2 coverBinding;
    public final AbstractImageItemBinding flagBinding;
    public final ImageView avatarView;
    public final AbstractImageBinding3 levelBinding;
    public final AbstractImageViewBinding badgeBinding;
    public final AbstractImageCardBinding medalBinding;
    public final AbstractActionBinding tagBinding;
    public final ImageView iconLeftView;
    public final ImageView moreView;
    public final BindingBase infoBinding;
    public final AbstractSvgaImageBinding effectBinding;
    public final AbstractSvgaBinding2 frameBinding;
    /**
     * The six includes above under the names the video tab's binding runs them by (it runs the
     * same pending, invalidate and dirty steps on each of the nine, so which name holds which
     * include is not shown by it: taken in the order of the fields).
     */
    public final AbstractImageItemBinding2 statusBinding;
    public final AbstractImageItemBinding contentBinding;
    public final AbstractImageBinding3 titleBinding;
    public final AbstractImageCardBinding priceBinding;
    public final AbstractSvgaImageBinding headerBinding;
    public final AbstractSvgaBinding2 actionBinding;
    /**
     * partySvga is also exposed as both animationView and loadingView, so any change made through
     * one of those names reaches the same view.
     */
    public final SVGAImageView partySvga;
    public final TextView nameView;
    public final CustomImgAndTextView statusView;
    public final ProgressBar partyProgress;
    /**
     * The fields from here to frameSvga are not constructor arguments: they are read out of the
     * included bindings, so each include must be non-null when this object is built.
     */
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

    // The same views under the names the video wall's adapter and click listeners use.
    public final ConstraintLayout root;
    public final ImageView iconRightView;
    public final CustomImgAndTextView descView;
    public final SVGAImageView animationView;
    public final SVGAImageView loadingView;
    public final ProgressBar progressBar;
    public final ImageView placeholderView;
    public final View previewView;
    public final TextView infoTitle;
    public final TextView infoSubtitle;
    /**
     * statusIcon is effectSvga from the effect include, not the statusView argument.
     */
    public final SVGAImageView statusIcon;
    public final SVGAImageView priceIcon;
    /**
     * sayHiView and priceIcon are one object, the frame include's SVGA view.
     */
    public final SVGAImageView sayHiView;
    public final ImageView iconView;
    /**
     * leftIconView is the cover include's image, which is a different view from the iconLeftView
     * argument.
     */
    public final ImageView leftIconView;
    public final ImageView actionIcon;
    public final ImageView avatarIcon;

    public ItemRoomBinding(Object obj, View view, ConstraintLayout rootLayout, View dividerView, AbstractImageItemBinding2 coverBinding, AbstractImageItemBinding flagBinding, ImageView avatarView, AbstractImageBinding3 levelBinding, AbstractImageViewBinding badgeBinding, AbstractImageCardBinding medalBinding, AbstractActionBinding tagBinding, ImageView iconLeftView, ImageView moreView, BindingBase infoBinding, AbstractSvgaImageBinding effectBinding, AbstractSvgaBinding2 frameBinding, SVGAImageView partySvga, TextView nameView, CustomImgAndTextView statusView, ProgressBar partyProgress) {
        // 9 is ViewDataBinding's count of locally observed fields, one for each included binding.
        super(obj, view, 9);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.coverBinding = coverBinding;
        this.flagBinding = flagBinding;
        this.avatarView = avatarView;
        this.levelBinding = levelBinding;
        this.badgeBinding = badgeBinding;
        this.medalBinding = medalBinding;
        this.tagBinding = tagBinding;
        this.iconLeftView = iconLeftView;
        this.moreView = moreView;
        this.infoBinding = infoBinding;
        this.effectBinding = effectBinding;
        this.frameBinding = frameBinding;
        this.statusBinding = coverBinding;
        this.contentBinding = flagBinding;
        this.titleBinding = levelBinding;
        this.priceBinding = medalBinding;
        this.headerBinding = effectBinding;
        this.actionBinding = frameBinding;
        this.partySvga = partySvga;
        this.nameView = nameView;
        this.statusView = statusView;
        this.partyProgress = partyProgress;
        // coverIcon is local only; its one lasting reference is leftIconView.
        ImageView coverIcon = coverBinding.image;
        flagIcon = flagBinding.imageView;
        // levelIcon, badgeIcon and infoIcon are the include views that get no second name below.
        levelIcon = levelBinding.image;
        badgeIcon = badgeBinding.imageView;
        medalIcon = medalBinding.imageView;
        tagIcon = tagBinding.actionImage;
        infoIcon = infoBinding.ivLevel;
        infoText = infoBinding.tvLanguage;
        // This reaches two levels down, through infoBinding's own bubble binding. That nested
        // binding must also exist when this object is built.
        infoSubText = infoBinding.bubble.textView;
        effectSvga = effectBinding.svgaView;
        frameSvga = frameBinding.svgaImage;
        // From here on, each assignment gives an existing view a second name; no new view is
        // looked up.
        root = rootLayout;
        iconRightView = moreView;
        descView = statusView;
        animationView = partySvga;
        loadingView = partySvga;
        progressBar = partyProgress;
        placeholderView = avatarView;
        previewView = dividerView;
        infoTitle = infoText;
        infoSubtitle = infoSubText;
        statusIcon = effectSvga;
        priceIcon = frameSvga;
        sayHiView = frameSvga;
        // iconView comes from flagBinding, actionIcon from tagBinding and avatarIcon from
        // medalBinding, as assigned here and below.
        iconView = flagIcon;
        leftIconView = coverIcon;
        actionIcon = tagIcon;
        avatarIcon = medalIcon;
    }
}
