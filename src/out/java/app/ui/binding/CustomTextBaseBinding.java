/*
 * Base binding with two constructors for different view trees. One takes a custom image-and-text
 * root, a detail include, an image and a title include, and declares two observable local fields.
 * The other takes bag item, tip and button includes and declares three. Both store their arguments
 * in loosely typed public fields, so callers must cast them back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;

public abstract class CustomTextBaseBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Object itemContent;

  public final androidx.databinding.ViewDataBinding includedBinding;

  /**
   * Left null by the first constructor; only the second sets it, to the button binding.
   */
  public Object frameBinding;

  public final Object detailContent;

  /**
   * Left null by the first constructor; the second sets it to the tip's title binding.
   */
  public Object tipContent;

  public CustomTextBaseBinding(Object bindingComponent, View root, CustomImgAndTextView rootLayout,
      ImageTextBinding detailBinding, ImageView imageView, TitleBinding3 titleBinding) {
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.detailContent = detailBinding;
    this.itemContent = imageView;
    this.includedBinding = titleBinding;
    // detailBinding and titleBinding must be non-null, because their fields are read here.
    LinearLayout infoLayout1 = detailBinding.root;
    TextView textView1 = detailBinding.titleBinding.titleView;
    TextView textView2 = titleBinding.titleView;
  }

  public CustomTextBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      BagItemBinding itemBinding, BagTipBinding tipBinding, BagButtonBinding frameBinding) {
    super(bindingComponent, root, 3);
    this.rootLayout = rootLayout;
    this.itemContent = itemBinding;
    this.includedBinding = tipBinding;
    this.frameBinding = frameBinding;
    // detailContent and tipContent come from inside the includes, so itemBinding and tipBinding
    // must be non-null.
    this.detailContent = itemBinding.itemRoot;
    this.tipContent = tipBinding.titleBinding;
    FrameLayout infoLayout1 = frameBinding.frameRoot;
  }
}
