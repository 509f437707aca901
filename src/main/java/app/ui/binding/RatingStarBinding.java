/*
 * Binds one rating star image, which shows yellow or gray depending on the data item's selected
 * state. The item and the adapter arrive through setVariable or setAdapter, and changes reported
 * by the registered item arrive through onFieldChange. Each of these paths sets a bit in
 * mDirtyFlags under the object lock. executeBindings clears the bits and, if any was set, sets the
 * image again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.RatingAdapter;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RatingInfo;

public final class RatingStarBinding extends BaseViewBinding {
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): dataItem
    flag 1 (0x2L): adapter
    flag 2 (0x4L): dataItem property 21
    flag 3 (0x8L): invalidate all
  flag mapping end*/
  public final ImageView ivStar;

  public RatingStarBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots, with no includes and no lookups by id: 0 is the root FrameLayout and 1 the tagged
    // star image.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private RatingStarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 1, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    this.ivStar = (ImageView) bindings[1];
    this.ivStar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with the invalidate-all bit 0x8 and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RatingInfo dataItem = (RatingInfo) this.dataItem;
    RatingAdapter adapter = (RatingAdapter) this.adapter;
    long changedFlags = dirtyFlags & 0xfL;
    int starRes = 0;
    if (changedFlags != 0L) {
      boolean selected = dataItem != null ? dataItem.isSelect() : false;
      // The resource stays 0 unless an adapter is set. For example, a selected item with an
      // adapter gives icon_star_yellow, while any item without an adapter passes 0 to
      // setImageResource.
      if (adapter != null) {
        starRes = selected ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray;
      }
    }
    if (changedFlags != 0L) {
      ivStar.setImageResource(starRes);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    RatingInfo item = (RatingInfo) object;
    // Field id 0 marks the whole item as changed (0x1) and field id 21 marks 0x4; any other field
    // id returns false and asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
    } else {
      if (fieldId != 21) {
        return false;
      }
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      RatingInfo item = (RatingInfo) variable;
      // Registers the item on local field 0, so its changes reach onFieldChange.
      updateRegistration(0, item);
      this.dataItem = item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    } else {
      if (1 != variableId) {
        return false;
      }
      setAdapter((RatingAdapter) variable);
    }
    return true;
  }

  public final void setAdapter(RatingAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
}
