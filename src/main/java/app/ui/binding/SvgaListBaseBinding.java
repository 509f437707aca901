/*
 * Abstract data binding for the gift wall layout, which holds a RecyclerView, an SVGAImageView and
 * three child include bindings. The constructor stores these, then lifts the empty-state
 * container, text and image views out of emptyBinding into direct fields. svgaView and svgaGift
 * refer to one SVGAImageView. inflate() always uses the default binding component and attaches the
 * result to no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import chat.beltevik.videocall.R;

public abstract class SvgaListBaseBinding extends ViewDataBinding {

    public static final int includeId;
    public final AbstractImageBinding2 headerBinding;
    public final AbstractPlaceholderBinding listBinding;
    public final RecyclerView recyclerView;
    public final SVGAImageView svgaView;
    /** {@link #svgaView}, under the name the gift wall's SVGA callback (app.ranking.GiftWallSvgaCallback) plays its gift in. */
    public final SVGAImageView svgaGift;
    public final GiftWallBindingBase emptyBinding;
    public final ConstraintLayout container;
    public final TextView textView;
    public final ImageView imageView;
    static {
        includeId = 0;
    }

    public SvgaListBaseBinding(final Object bindingComponent, final View root, final AbstractImageBinding2 headerBinding, final AbstractPlaceholderBinding listBinding, final RecyclerView recyclerView, final SVGAImageView svgaView, final GiftWallBindingBase emptyBinding) {
        // 3 local observable field slots are reserved with the base class.
        super(bindingComponent, root, 3);
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.recyclerView = recyclerView;
        this.svgaView = svgaView;
        this.svgaGift = svgaView;
        this.emptyBinding = emptyBinding;
        // headerBinding is dereferenced here, so a null header include throws before the
        // empty-state fields below are set.
        ImageView headerImage = this.headerBinding.imageView;
        // imageView is reached two levels down, through emptyBinding.imageBinding, so both
        // emptyBinding and its imageBinding must be non-null.
        this.imageView = this.emptyBinding.imageBinding.imageView;
        this.container = this.emptyBinding.container;
        this.textView = this.emptyBinding.textView;
    }

    /** The binding of activity_user_gift_wall (the gift wall screen's), inflated through the data binding mapper. */
    public static SvgaListBaseBinding inflate(LayoutInflater inflater) {
        return (SvgaListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_gift_wall, null, false, DataBindingUtil.getDefaultComponent());
    }
}
