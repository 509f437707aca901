/*
 * Holds the views of the recommend live room pop banner: four included sub-layouts, two icons, a
 * price row and two price texts, plus four views copied out of the includes. The static inflate
 * methods create it from layout_recommend_live_room_pop_banner. The constructor stores arguments
 * under field names that do not match their parameter names and declares four local field slots,
 * one per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Abstract binding for the price item with its included layouts.
 */
public abstract class PriceItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final IncludeFrameBinding priceLayout;
    public final ImageView ivIconA;
    public final ImageView ivIconB;
    public final ImageContainerBinding crushContentLayout;
    public final ImageSubtitleBaseBinding labelLayout;
    public final LinearLayout llPriceRow;
    public final DtTextView tvPriceA;
    public final DtTextView tvPriceB;
    public final TextHolderBinding2 pricePanel;

    // ── Views taken from the included bindings ───────────────────────────────
    public final DtTextView tvLabel;
    public final ImageView ivBackground;
    public final ImageView tvTitle;
    public final DtTextView tvPrice;

    /**
     * The parameter pricePanel is the IncludeFrameBinding stored as priceLayout, while the field
     * pricePanel takes itemMountLabelLayout. Inside this constructor the bare name pricePanel
     * means the parameter, which shadows the field.
     */
    public PriceItemBaseBinding(Object _bindingComponent, View _root,
                                 IncludeFrameBinding pricePanel,
                                 ImageView ivPriceA,
                                 ImageView ivPriceB,
                                 ImageContainerBinding anchorItemCrushImageLayout,
                                 ImageSubtitleBaseBinding anchorItemLabelLayout,
                                 LinearLayout llPrice,
                                 DtTextView tvPriceA,
                                 DtTextView tvPriceB,
                                 TextHolderBinding2 itemMountLabelLayout) {
        super(_bindingComponent, _root, 4);
        this.priceLayout = pricePanel;
        this.ivIconA = ivPriceA;
        this.ivIconB = ivPriceB;
        this.crushContentLayout = anchorItemCrushImageLayout;
        this.labelLayout = anchorItemLabelLayout;
        this.llPriceRow = llPrice;
        this.tvPriceA = tvPriceA;
        this.tvPriceB = tvPriceB;
        this.pricePanel = itemMountLabelLayout;
        // Views taken from the included bindings
        FrameLayout flPrice = pricePanel.frameLayout;
        // So tvLabel is the IncludeFrameBinding's textView, not the field pricePanel's. The
        // dereferences here require pricePanel, anchorItemCrushImageLayout, anchorItemLabelLayout
        // and itemMountLabelLayout to be non-null.
        this.tvLabel = pricePanel.textView;
        this.ivBackground = anchorItemCrushImageLayout.imageView;
        // labelLayout's imageView member (the include's ImageView root) is stored here, so the
        // field is declared as an ImageView.
        this.tvTitle = anchorItemLabelLayout.imageView;
        this.tvPrice = itemMountLabelLayout.textView;
    }

    public static PriceItemBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PriceItemBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself. With a null parent, LayoutInflater does not turn the root's XML
        // layout_ attributes into LayoutParams.
        return (PriceItemBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.layout_recommend_live_room_pop_banner, null, false, component);
    }
}
