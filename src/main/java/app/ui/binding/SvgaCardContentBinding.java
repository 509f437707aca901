/*
 * Base binding for a card layout with two SVGA animation views, an icon and two included bindings,
 * plus static helpers that inflate it. The constructor stores each view, reads descriptionView
 * from the footer include's caption, and tells ViewDataBinding there are two observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaCardContentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final ConstraintLayout cardLayout;
   public final TextView descriptionView;
   public final ImageView iconView;
   public final SVGAImageView topSvgaView;
   public final AbstractCaptionBinding footerBinding;
   public final SVGAImageView bottomSvgaView;
   public final AbstractImageBinding titleBinding;

   static {
      DEFAULT_VALUE = 0;
   }

   public SvgaCardContentBinding(Object component, View view, ConstraintLayout cardLayout, AbstractImageBinding titleBinding, ImageView iconView, SVGAImageView topSvgaView, SVGAImageView bottomSvgaView, AbstractCaptionBinding footerBinding) {
      super(component, view, 2);
      this.cardLayout = cardLayout;
      this.titleBinding = titleBinding;
      this.iconView = iconView;
      this.topSvgaView = topSvgaView;
      this.bottomSvgaView = bottomSvgaView;
      this.footerBinding = footerBinding;
      ImageView titleImage = titleBinding.image;
      // Both include bindings must be non-null, since their fields are read here and null throws
      // NullPointerException.
      this.descriptionView = footerBinding.caption;
   }

    public static SvgaCardContentBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SvgaCardContentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates the activity_fake_match layout without a parent; the cast throws if that
        // layout's binding is not this type.
        return (SvgaCardContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_fake_match, null, false, component);
    }
}
