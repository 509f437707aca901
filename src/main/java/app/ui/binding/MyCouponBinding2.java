/*
 * Binds a coupon screen whose root ConstraintLayout holds one included binding plus a TabLayout
 * and a ViewPager2 found by id. The public constructor has mapBindings fill a four-slot array. The
 * private one casts those slots into the base class, links the include to this parent and marks
 * everything dirty. mDirtyFlags, changed only under synchronized(this), records what changed;
 * executeBindings() clears it and runs the include's pending bindings, and invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each pass through to the include as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

import text.StringDecoder;

public final class MyCouponBinding2 extends CouponBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root layout, 1 the include, 2 the TabLayout and 3 the ViewPager2, the
        // same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] includeTags = new String[1];
        includeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_c.oup/on_01831860255531");
        // The include sits inside the view in slot 0 and its binding lands in slot 1; the tag,
        // slot index and layout id are paired by position across the three arrays.
        sIncludes.setIncludes(0,
            includeTags,
            new int[] {1},
            new int[] {R.layout.extract_include_fragment_tab_my_coupon_1838605551});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponTabLayout, 2);
        sViewsWithIds.put(R.id.couponVp, 3);
    }

    // 0x1 marks the included coupon tab binding, 0x2 a full invalidation.
    public long mDirtyFlags = -1L;

    public MyCouponBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyCouponBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[2], (ViewPager2) bindings[3], (CouponTabBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding couponBinding = this.couponInclude;
        if (couponBinding != null) {
            // Linking the include to this binding makes a rebind requested by the include go
            // through this parent.
            setContainedBinding(couponBinding);
        }
        // Registering this object on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 initial value with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No flag bit is tested here: every pass clears the flags and then runs whatever the
        // include has pending.
        executeBindingsOn(couponInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        couponInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too, even when this binding's own
        // flags are zero.
        if (couponInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the include, is handled; any other id returns false, so no rebind is
        // requested. The cast throws ClassCastException for an object of another type.
        CouponTabBinding couponBinding = (CouponTabBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so the call has no effect on the flags.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner as this binding.
        couponInclude.setLifecycleOwner(lifecycleOwner);
    }
}
