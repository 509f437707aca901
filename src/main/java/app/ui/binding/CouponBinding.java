/*
 * Binds a coupon's validity period and its selectable colour onto one text view. setCouponInfo and
 * setCouponState store their value, set dirty bit 1 or 2 and request a rebind, and invalidateAll
 * sets bit 4. executeBindings takes a snapshot of the bits, clears them under the lock, and
 * touches only the view properties whose inputs changed. The period text is a formatted start
 * time, a dash, and a formatted expiry time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import format.FormatHelper;
import strings.StringCodec;
import app.ui.binding.TextAdapters;
import app.bag.MyBagCouponItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CouponBinding extends AbstractCouponStateBinding {
  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is the coupon info and id 1 is the coupon state; a value of the wrong type
    // throws ClassCastException, and any other id returns false.
    if (6 == variableId) {
      setCouponInfo((CouponInfo) variable);
    }
    else if (1 == variableId) {
      setCouponState((MyBagCouponItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setCouponState(MyBagCouponItem CouponState) {
    this.mCouponState = CouponState;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // The listener notification uses the same id that setVariable maps to this property, and the
    // rebind is requested after it.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setCouponInfo(CouponInfo CouponInfo) {
    this.mCouponInfo = CouponInfo;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  // No observed fields in this layout.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under one lock, so a setter that runs during this method
      // marks the binding dirty again and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CouponInfo couponInfo = mCouponInfo;
    final MyBagCouponItem couponState = mCouponState;
    String couponPeriod = null;
    int couponStateSelectableColorFf7728ColorB6b7bc;

    // Mask 0x7 covers info, state and invalidateAll; when the coupon info is null, both times fall
    // back to 0.
    if((dirtyFlags & 0x7L) != 0) {
        long createTime;
        long expireTime;
        if(couponInfo != null) {
            createTime = couponInfo.getCreateTime();
            expireTime = couponInfo.getExpireTime();
        }
        else {
            createTime = 0L;
            expireTime = 0L;
        }
        // The period is built only when a state is set; with a null state, couponPeriod stays null
        // and null is passed to the text adapter. For example, a createTime of 1700000000 becomes
        // 1700000000000 ms before it is formatted.
        if(couponState != null) {
            // times are in seconds
            long millisPerSecond = 1000;
            String startPattern = StringCodec.decode("yyy$y.M%M.d&d H'H:m(m");
            String start = new SimpleDateFormat(startPattern, Locale.getDefault()).format(new Date(createTime * millisPerSecond));
            String endPattern = StringCodec.decode("yyy$y.M%M.d&d H'H:m(m");
            couponPeriod = FormatHelper.concatWithChar(start, '-', new SimpleDateFormat(endPattern, Locale.getDefault()).format(new Date(expireTime * millisPerSecond)));
        }
        // Mask 0x6 covers a state change or invalidateAll; a null state counts as not selectable.
        if((dirtyFlags & 0x6L) != 0) {
            boolean couponStateSelectable;
            if(couponState != null) {
                // read couponState.selectable
                couponStateSelectable = couponState.selectable;
            }
            else {
                couponStateSelectable = false;
            }
            if(couponStateSelectable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read @:color/color_ff7728 : @:color/color_B6B7BC
            couponStateSelectableColorFf7728ColorB6b7bc = ViewDataBinding.getColorFromResource(textView, couponStateSelectable ? R.color.color_ff7728 : R.color.color_B6B7BC);
        }
        else {
            couponStateSelectableColorFf7728ColorB6b7bc = 0;
        }
    }
    else {
        couponStateSelectableColorFf7728ColorB6b7bc = 0;
    }
    if((dirtyFlags & 0x7L) != 0) {
        // The text is reapplied on any dirty bit, because the period depends on both the info
        // times and the presence of a state.
        TextAdapters.setText(this.textView, couponPeriod);
    }
    // An info-only change (bit 1) skips this step and leaves the current text colour on the view.
    if((dirtyFlags & 0x6L) != 0) {
        this.textView.setTextColor(couponStateSelectableColorFf7728ColorB6b7bc);
    }
  }

  public CouponBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }
}
