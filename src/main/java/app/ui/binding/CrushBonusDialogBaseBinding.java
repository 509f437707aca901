/*
 * Holds the views of the crush bonus dialog content: six included sub-layouts, a price row and two
 * price texts, plus four views reached through the includes. The constructor stores each argument
 * under a field name unlike its parameter name and copies chosen child views out of the includes.
 * The six local field slots passed to the superclass match the six included bindings whose changes
 * CrushBonusDialogBinding handles in onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Abstract binding for the crush bonus dialog content with its included layouts.
 */
public abstract class CrushBonusDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final SimpleViewBindingBase contentBackground;
    public final ImageBadgeBinding crushBonusHeader;
    public final ImageIconBinding redeemPanel;
    public final LinearLayout llPriceRow;
    public final MessageTextBinding priceLayout;
    public final DtTextBaseBinding recordPanel;
    public final DtTextView tvPriceA;
    public final DtTextView tvPriceB;
    public final CaptionTextBinding2 pricePanel;

    // ── Views taken from the included bindings ───────────────────────────────
    public final ImageView ivIcon;
    public final DtTextView tvLabel;
    public final DtTextView tvTitle;
    public final DtTextView tvPrice;

    /**
     * Precondition: anchorDialogCrushCoverLayout, anchorDialogCrushSendLayout,
     * anchorDialogRecordLayout, itemContentFrontLayout and emptyDialogInputItemLayout are
     * dereferenced below, so none may be null. anchorDialogCrushContentBackgroundLayout, llPrice
     * and the two price texts are only stored.
     */
    public CrushBonusDialogBaseBinding(Object _bindingComponent, View _root,
                                        SimpleViewBindingBase anchorDialogCrushContentBackgroundLayout,
                                        ImageBadgeBinding anchorDialogCrushCoverLayout,
                                        ImageIconBinding anchorDialogCrushSendLayout,
                                        LinearLayout llPrice,
                                        MessageTextBinding anchorDialogRecordLayout,
                                        DtTextBaseBinding itemContentFrontLayout,
                                        DtTextView tvPriceA,
                                        DtTextView tvPriceB,
                                        CaptionTextBinding2 emptyDialogInputItemLayout) {
        super(_bindingComponent, _root, 6);
        this.contentBackground = anchorDialogCrushContentBackgroundLayout;
        this.crushBonusHeader = anchorDialogCrushCoverLayout;
        this.redeemPanel = anchorDialogCrushSendLayout;
        this.llPriceRow = llPrice;
        this.priceLayout = anchorDialogRecordLayout;
        this.recordPanel = itemContentFrontLayout;
        this.tvPriceA = tvPriceA;
        this.tvPriceB = tvPriceB;
        this.pricePanel = emptyDialogInputItemLayout;
        // Views taken from the included bindings
        ImageView ivDetail = anchorDialogCrushCoverLayout.imageView;
        // ivIcon is the header include's own imageView object, not a copy.
        this.ivIcon = ivDetail;
        ImageView ivMagnet = anchorDialogCrushSendLayout.imageView;
        // The three texts come from priceLayout, recordPanel and pricePanel in that order, so the
        // field names do not follow the include names.
        this.tvLabel = anchorDialogRecordLayout.textView;
        this.tvTitle = itemContentFrontLayout.textView;
        this.tvPrice = emptyDialogInputItemLayout.textView;
    }
}
