/*
 * Holds the views and five included bindings of a scroll card for VelvoToScrollBinding to fill,
 * reserving five local fields in ViewDataBinding. The constructor stores each argument, keeps the
 * root view in rootView, and copies one view out of each include into its own field. In
 * VelvoToScrollBinding the includes sit in slots 2 to 6, and the plain view fields take its
 * id-mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class VelvoToBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public VelvoToBaseBinding2(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout, final ImageView avatarView, final ImageView iconView, final ImageViewBinding3 scrollIncludeBinding, final SvgaBaseBinding scrollBinding, final TextOnlyBinding8 scrollBinding2, final TextView nameView, final TextLabelBinding4 photoBinding, final TextView tagView, final View likeView, final ViewBinding closeBinding) {
        super(_bindingComponent, _root, 5);
        // rootView is the same View given to ViewDataBinding as the root.
        this.rootView = _root;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.scrollIncludeBinding = scrollIncludeBinding;
        this.scrollBinding = scrollBinding;
        this.scrollBinding2 = scrollBinding2;
        this.nameView = nameView;
        this.photoBinding = photoBinding;
        this.tagView = tagView;
        this.likeView = likeView;
        this.closeBinding = closeBinding;
        // All five includes are dereferenced here, so none may be null. avatarAnchorView is
        // scrollIncludeBinding.imageView, svgaView is scrollBinding.svgaView and matchLikeView is
        // scrollBinding2.textView. badgeView is photoBinding.textView and dividerView is
        // closeBinding.view.
        this.avatarAnchorView = this.scrollIncludeBinding.imageView;
        this.svgaView = this.scrollBinding.svgaView;
        this.matchLikeView = this.scrollBinding2.textView;
        this.badgeView = this.photoBinding.textView;
        this.dividerView = this.closeBinding.view;
    }

    public static final int UNUSED_ID = 0;

    /** The marker the fake match scroll adapter (app.ui.VelvoToAdapter) reads before inflating a card (GUESS 0, as UNUSED_ID). */
    public static final int bindingId = 0;

    /** The binding's root view (getRoot()), under the name the adapter hands the built card back by. */
    public final View rootView;

    public final TextLabelBinding4 photoBinding;

    public final SvgaBaseBinding scrollBinding;

    public final ImageView iconView;

    public final ImageView avatarAnchorView;

    public final TextView matchLikeView;

    public final SVGAImageView svgaView;

    public final TextView nameView;

    public final ImageView avatarView;

    public final ConstraintLayout rootLayout;

    public final ImageViewBinding3 scrollIncludeBinding;

    public final TextOnlyBinding8 scrollBinding2;

    public final ViewBinding closeBinding;

    public final TextView badgeView;

    public final View likeView;

    public final TextView tagView;

    public final View dividerView;

}
