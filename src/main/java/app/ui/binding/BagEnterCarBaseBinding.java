/*
 * Holds the views of a layout with one included close-image binding and a button, and exposes that
 * include's closeImage directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BagEnterCarBaseBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final Button enterCarButton;



  public BagEnterCarBaseBinding(Object _bindingComponent, View _root,
      CloseImageBinding enterCarBinding, Button enterCarButton) {
    // Declares one local field id, which BagEnterCarBinding uses to observe the include.
    super(_bindingComponent, _root, 1);
    this.enterCarBinding = enterCarBinding;
    this.enterCarButton = enterCarButton;
    // Reads through the include, so enterCarBinding must not be null here.
    this.closeImage = enterCarBinding.closeImage;
  }



  public static final int NO_ID = 0;

  public final CloseImageBinding enterCarBinding;
}
