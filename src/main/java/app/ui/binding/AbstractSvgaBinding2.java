/*
 * Base binding that exposes one SVGAImageView to subclasses and passes 0 up as its count of
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AbstractSvgaBinding2 extends ViewDataBinding {
   public final SVGAImageView svgaImage;

   public AbstractSvgaBinding2(Object bindingComponent, View root, SVGAImageView svgaImage) {
      super(bindingComponent, root, 0);
      this.svgaImage = svgaImage;
   }
}
