/*
 * Declares the binding contract for a bag item layout: one view exposed under two field names, a
 * bag property item, and setters for that item and for a handler, which concrete subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

public abstract class BagItemBinding extends ViewDataBinding {
  public final View view;
  /** view, under the name CustomTextBaseBinding reads. */
  public final View itemRoot;

  public BagPropertyItem mBagItem;

  public BagItemBinding(Object _bindingComponent, View _root, View view) {
    super(_bindingComponent, _root, 1);
    this.view = view;
    this.itemRoot = this.view;
  }

  public abstract void setBagItem(BagPropertyItem bagItem);

  public abstract void setHandler(BagItem handler);
}
