/*
 * Provides a constraint-layout container for a gem box animation, holding a gem icon view slot, a
 * map from views to PointF positions, and an 8 dp offset converted to pixels. Both constructors
 * only delegate to the superclass.
 */
package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.diagnostics.AppUtilsKt;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import java.util.HashMap;

public final class GemBoxAnimView extends ConstraintLayoutWrapper {
   public ImageViewWrapper gemIconView;
   public final HashMap<View, PointF> viewPositions = new HashMap<>();
   /**
    * The offset is converted once at construction and the float pixel value is truncated; for
    * example, at density 2.0 it is 16.
    */
   public final int densityOffset = (int)AppUtilsKt.dpToPxFloat(8);

   public GemBoxAnimView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GemBoxAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
