/*
 * Holds the state of a gift panel item binding: a GiftPanelAdapter stored as viewState and a
 * GiftInfo. It also keeps final references to six plain views and five objects for included
 * layouts. All of these are supplied through the constructor and fixed from then on.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.lib_commons.widget.RedDotView;
import binding.PanelGiftRichTextBinding;
import binding.PanelGiftTextBinding;
import gift.ui.GiftPanelAdapter;

public abstract class GiftItemBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable variables, null until assigned.
     */
    public GiftPanelAdapter viewState;
    public GiftInfo giftInfo;
    public final AnimEffectView effectView;
    public final ConstraintLayout rootLayout;
    /**
     * effectBinding, titleBinding and priceBinding are typed as GiftCountView, GiftStatusView and
     * GiftBadgeView; each exposes an icon that the constructor reads.
     */
    public final GiftCountView effectBinding;
    public final ImageView badgeView;
    public final GiftStatusView titleBinding;
    public final ImageView iconView;
    public final GiftBadgeView priceBinding;
    public final PanelGiftTextBinding countBinding;
    public final TextView nameView;
    public final TextView priceView;
    public final PanelGiftRichTextBinding nameBinding;

    public GiftItemBindingBase(Object bindingComponent, View root, AnimEffectView effectView,
            ConstraintLayout rootLayout, GiftCountView effectBinding, ImageView badgeView,
            GiftStatusView titleBinding, ImageView iconView, GiftBadgeView priceBinding,
            PanelGiftTextBinding countBinding, TextView nameView, TextView priceView, PanelGiftRichTextBinding nameBinding) {
        // Six is the number of local observable field ids this binding can register for change
        // callbacks.
        super(bindingComponent, root, 6);
        this.effectView = effectView;
        this.rootLayout = rootLayout;
        this.effectBinding = effectBinding;
        this.badgeView = badgeView;
        this.titleBinding = titleBinding;
        this.iconView = iconView;
        this.priceBinding = priceBinding;
        this.countBinding = countBinding;
        this.nameView = nameView;
        this.priceView = priceView;
        this.nameBinding = nameBinding;
        // Reads of the included bindings' views; the values are not used.
        RedDotView effectIncludeRedDot = effectBinding.icon;
        ImageView titleIncludeIcon = titleBinding.icon;
        ImageView priceIncludeBadge = priceBinding.icon;
        TextView countIncludeCount = countBinding.boundView;
        DtTextView nameIncludeName = nameBinding.boundView;
    }
}
