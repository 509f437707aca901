/*
 * Concrete binding for the pay page. It maps 18 slots from the inflated view, passes them to
 * PayBaseBinding, links the six included bindings and keeps a bit mask of what has changed. Each
 * include owns one bit, set when its local field reports a change: item 1, bottom 2, header 4,
 * coupon 8, info 16 and action 32. invalidateAll sets 64 for a full rebind. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner apply to this binding and then to all
 * six includes, so the whole tree is refreshed or checked together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import text.StringDecoder;
import chat.streammet.videocall.R;

public final class PayFragmentBinding extends PayBaseBinding {

    /**
     * 18 binding slots. Only slots 1 and 2, the two container layouts, carry includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 (all bits set) and is replaced by 64 in the constructor's invalidateAll.
     */
    public long pendingFlags = -1L;

    static {
        // included layouts under child indexes 1 and 2
        String[] layouts = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_1-611.606/824"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_8-124.574/38"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_8-576.289/60")};
        // The three layouts included under slot 1 (contentLayout) land in slots 3, 4 and 8. The
        // constructor reads those slots as the header, info and item bindings.
        INCLUDES.setIncludes(1, layouts,
                new int[]{3, 4, 8}, new int[]{R.layout.extract_include_fragment_pay_1611606824,
                R.layout.extract_include_fragment_pay_812457438, R.layout.extract_include_fragment_pay_857628960});
        String[] layouts1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_1-754.253/310"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_6-703.758/90"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,y_1-164.118/993")};
        // The layouts included under slot 2 (footerLayout) land in slots 5, 6 and 7, which are
        // read as the action, coupon and bottom bindings.
        INCLUDES.setIncludes(2, layouts1,
                new int[]{5, 6, 7}, new int[]{R.layout.extract_include_fragment_pay_1754253310,
                R.layout.extract_include_fragment_pay_670375890, R.layout.extract_include_fragment_pay_1164118993});
        viewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and fill slots 9 to 17.
        viewsWithIds.put(R.id.topTitle, 9);
        viewsWithIds.put(R.id.ivTitleIcon, 10);
        viewsWithIds.put(R.id.tvTitle, 11);
        viewsWithIds.put(R.id.tvSubTitle, 12);
        viewsWithIds.put(R.id.ivCardBanner, 13);
        viewsWithIds.put(R.id.tvCardDesc, 14);
        viewsWithIds.put(R.id.tvDailyDesc, 15);
        viewsWithIds.put(R.id.tvDaily, 16);
        viewsWithIds.put(R.id.ivClose, 17);
    }

    public PayFragmentBinding(final View rootView,
                              final DataBindingComponent component) {
        // mapBindings fills all 18 slots from rootView using the include and id tables built
        // above.
        this(component, rootView, mapBindings(component, rootView, 18, INCLUDES, viewsWithIds));
    }

    private PayFragmentBinding(final DataBindingComponent component,
                               final View rootView,
                               final Object[] children) {
        // Slots are not in the base constructor's order. For example, slot 13 (ivCardBanner)
        // becomes logoImage, slot 17 (ivClose) arrowImage, slot 9 (topTitle) priceLayout and slot
        // 16 (tvDaily) priceText.
        super(component, rootView, (ConstraintLayout) children[1],
                (ConstraintLayout) children[2], (ConstraintCardBinding) children[3],
                (PayItemIncludeBinding) children[8], (PayInfoIncludeBinding) children[4],
                (ImageView) children[13], (PayActionIncludeBinding) children[5],
                (ImageView) children[17], (ConstraintLayout) children[9], (TextView) children[16],
                (PayCouponIncludeBinding) children[6], (TextView) children[12],
                (TextView) children[11], (PairViewBinding) children[7]);
        // Clears the binding tags on the tagged views in slots 0 to 2 now that mapping is done.
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        ((FrameLayout) children[0]).setTag(null);
        // link the included bindings to this one
        if (headerInclude != null) setContainedBinding(headerInclude);
        if (itemInclude != null) setContainedBinding(itemInclude);
        if (infoInclude != null) setContainedBinding(infoInclude);
        if (actionInclude != null) setContainedBinding(actionInclude);
        if (couponInclude != null) setContainedBinding(couponInclude);
        if (bottomInclude != null) setContainedBinding(bottomInclude);
        // Tags the root so a later binding lookup on this view returns this instance.
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, after every include is linked, because it forwards to all six of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change reported during their pass sets a bit
            // that survives until the next pass.
            pendingFlags = 0L;
        }
        // This binding sets no view values of its own. Its pass only runs each include's pending
        // bindings, in this order.
        executeBindingsOn(headerInclude);
        executeBindingsOn(infoInclude);
        executeBindingsOn(actionInclude);
        executeBindingsOn(couponInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(itemInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any per-include bits, e.g. flags 24 become 64. The includes
            // are then invalidated one by one.
            pendingFlags = 64L;
        }
        headerInclude.invalidateAll();
        infoInclude.invalidateAll();
        actionInclude.invalidateAll();
        couponInclude.invalidateAll();
        bottomInclude.invalidateAll();
        itemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at the first dirty source it finds: this binding's own bits first, then
            // each include in the order executeBindings uses.
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (couponInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (itemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean ret = true;
        // localFieldId selects the include. Each case casts value to that include's type and, for
        // fieldId 0, ORs in that include's bit.
        switch (localFieldId) {
            case 5: {
                PayActionIncludeBinding actionBinding = (PayActionIncludeBinding) value;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // A change in the action include sets bit 32, e.g. flags 8 become 40.
                            pendingFlags |= 32L;
                        }
                        break;
                    default:
                        ret = false;
                }
                break;
            }
            case 4: {
                PayInfoIncludeBinding infoBinding = (PayInfoIncludeBinding) value;
                // Info, coupon, header, bottom and item changes each go through their own helper.
                // All the helpers follow the same pattern.
                ret = onInfoChanged(fieldId);
                break;
            }
            case 3: {
                PayCouponIncludeBinding couponBinding = (PayCouponIncludeBinding) value;
                ret = onCouponChanged(fieldId);
                break;
            }
            case 2: {
                ConstraintCardBinding headerBinding = (ConstraintCardBinding) value;
                ret = onHeaderChanged(fieldId);
                break;
            }
            case 1: {
                PairViewBinding bottomBinding = (PairViewBinding) value;
                ret = onBottomChanged(fieldId);
                break;
            }
            case 0: {
                PayItemIncludeBinding itemBinding = (PayItemIncludeBinding) value;
                ret = onItemChanged(fieldId);
                break;
            }
            // Unknown local field ids report no change.
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Sets bit 16 for a change in infoInclude. Only fieldId 0 counts as a change, and any other id
     * returns false.
     */
    public final boolean onInfoChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 16L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Every include gets the same owner, so their observers start and stop with this binding.
        headerInclude.setLifecycleOwner(owner);
        infoInclude.setLifecycleOwner(owner);
        actionInclude.setLifecycleOwner(owner);
        couponInclude.setLifecycleOwner(owner);
        bottomInclude.setLifecycleOwner(owner);
        itemInclude.setLifecycleOwner(owner);
    }

    /**
     * Sets bit 8 for couponInclude, under the same rule as onInfoChanged.
     */
    public final boolean onCouponChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 8L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    /**
     * Sets bit 4 for headerInclude.
     */
    public final boolean onHeaderChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 4L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    /**
     * Sets bit 2 for bottomInclude.
     */
    public final boolean onBottomChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 2L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    /**
     * Sets bit 1 for itemInclude. For example, after an item change and a header change the flags
     * are 1 | 4 = 5 until executeBindings clears them.
     */
    public final boolean onItemChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 1L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }
}
