/*
 * Binds the payment layout. mapBindings fills an 18-slot array from the include and id tables, and
 * the private constructor casts the slots into ProfileBindingBase's fields, links the nine
 * included bindings and triggers a first rebind. Changes reported through onFieldChange set one of
 * nine dirty bits, while invalidateAll sets a tenth bit, 512, and pushes invalidation into every
 * include. executeBindings clears the bits and runs each include in a fixed order, and
 * hasPendingBindings and setLifecycleOwner walk the same nine includes in that order.
 */
package binding;

import app.ui.binding.ProfileBindingBase;
import app.ui.binding.CaptionBaseBinding;
import app.ui.binding.EmptyBaseBinding;
import app.ui.binding.LabelBaseBinding2;
import app.ui.binding.NoticeBaseBinding;
import app.ui.binding.PaymentBaseBinding;
import app.ui.binding.PosterBaseBinding;
import app.ui.binding.ProfileListBinding;
import app.ui.binding.TextBaseBinding4;
import app.ui.binding.ViewBaseBinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class ContinuationState extends ProfileBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdsMap;
    static {
        // Seven include tag names for view 0, paired index by index with slots 2 to 8 and with the
        // seven layouts in outputAbbr0. The three arrays must match in length and order.
        final String[] outputAbbr2 = { AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1815942754379"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1216232715350"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1719932098359"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1619252925357"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_381406254731"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_611199267737"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1418442743334")
                };
        final int[] outputAbbr0 = new int[] {
                R.layout.extract_include_activity_payment_layout_1859475479,
                R.layout.extract_include_activity_payment_layout_1262371550,
                R.layout.extract_include_activity_payment_layout_1799309859,
                R.layout.extract_include_activity_payment_layout_1692592557,
                R.layout.extract_include_activity_payment_layout_384065471,
                R.layout.extract_include_activity_payment_layout_611996777,
                R.layout.extract_include_activity_payment_layout_1484474334
                };
        // 18 slots in total: 2 to 8 come from view 0's includes, 9 and 10 from view 1's, and 11 to
        // 17 from ids, while slots 0 and 1 are read as ConstraintLayouts. The constructor's
        // mapBindings call must pass the same 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                outputAbbr2, new int[] {
                        2, 3, 4, 5, 6, 7, 8
                }, outputAbbr0
                );
        // Two include names for view 1, going to slots 9 and 10 with the layouts in title1.
        final String[] titleTv0 = { AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_771501244130"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_941486269430")
                };
        final int[] title1 = new int[] {
                R.layout.extract_include_activity_payment_layout_775014410,
                R.layout.extract_include_activity_payment_layout_944866940
                };
        sIncludes.setIncludes(1,
                titleTv0, new int[] {
                        9,
                        10
                }, title1
                );
        // Each id maps to exactly one slot from 11 to 17, and no slot is shared with the include
        // tables.
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.tvOption, 11);
        sViewIdsMap.put(R.id.viewOption, 12);
        sViewIdsMap.put(R.id.viewReseller, 13);
        sViewIdsMap.put(R.id.tvHelper, 14);
        sViewIdsMap.put(R.id.frPayList, 15);
        sViewIdsMap.put(R.id.rvPayList, 16);
        sViewIdsMap.put(R.id.tvPayMethodEmpty, 17);
        }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 512. Bits 1 to
     * 256 belong to local fields 0 to 8.
     */
    public long dirtyFlags = -1L;

    // The views are mapped once and handed to the private constructor.
    public ContinuationState(View root, DataBindingComponent bindingComponent) {
        // The 18 must match sIncludes; the private constructor reads up to slot 17.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, sIncludes, sViewIdsMap));
    }

    private ContinuationState(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 1, 15, 2, 10, 4, 16, 9,
        // 7, 14, 11, 17, 8, 6, 3, 5, 12, 13. A change to any cast or index here must match both
        // the tables above and the parent constructor.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (FrameLayout) bindings[15], (PosterBaseBinding) bindings[2], (EmptyBaseBinding) bindings[10], (PaymentBaseBinding) bindings[4], (RecyclerView) bindings[16], (ProfileListBinding) bindings[9], (NoticeBaseBinding) bindings[7], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[17], (LabelBaseBinding2) bindings[8], (CaptionBaseBinding) bindings[6], (TextBaseBinding4) bindings[3], (ViewBaseBinding3) bindings[5], (View) bindings[12], (View) bindings[13]);
        // The tag on slot 1 is cleared here and the tag on slot 0 further down. Between them, each
        // non-null include is linked to this binding as its container.
        this.rootLayout.setTag(null);
        if (this.bottomBarBinding != null) {
            setContainedBinding(this.bottomBarBinding);
        }
        if (this.tabBinding != null) {
            setContainedBinding(this.tabBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.badgeBinding != null) {
            setContainedBinding(this.badgeBinding);
        }
        if (this.profileBinding != null) {
            setContainedBinding(this.profileBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.statsBinding != null) {
            setContainedBinding(this.statsBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        // Storing this binding on root under R.id.dataBinding lets DataBindingUtil.getBinding find
        // it; invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only the flag write holds the lock. 512 lies above the nine field bits, so after this call
     * the flags mark a full refresh rather than a change to one field.
     */
    @Override public final void invalidateAll() { synchronized(this) { dirtyFlags = 512; } bottomBarBinding.invalidateAll(); statsBinding.invalidateAll(); headerBinding.invalidateAll(); titleBinding.invalidateAll(); footerBinding.invalidateAll(); profileBinding.invalidateAll(); listBinding.invalidateAll(); badgeBinding.invalidateAll(); tabBinding.invalidateAll(); requestRebind(); }

    /**
     * Returns true when this binding's flags are non-zero or any of the nine includes has work. It
     * checks in executeBindings order and returns at the first hit, so later includes are not
     * asked.
     */
    @Override public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } if (bottomBarBinding.hasPendingBindings()) { return true; }if (statsBinding.hasPendingBindings()) { return true; }if (headerBinding.hasPendingBindings()) { return true; }if (titleBinding.hasPendingBindings()) { return true; }if (footerBinding.hasPendingBindings()) { return true; }if (profileBinding.hasPendingBindings()) { return true; }if (listBinding.hasPendingBindings()) { return true; }if (badgeBinding.hasPendingBindings()) { return true; }if (tabBinding.hasPendingBindings()) { return true; } return false; }

    /**
     * Each of the nine includes gets the same owner after the parent stores it.
     */
    @Override public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) { super.setLifecycleOwner(lifecycleOwner); bottomBarBinding.setLifecycleOwner(lifecycleOwner);statsBinding.setLifecycleOwner(lifecycleOwner);headerBinding.setLifecycleOwner(lifecycleOwner);titleBinding.setLifecycleOwner(lifecycleOwner);footerBinding.setLifecycleOwner(lifecycleOwner);profileBinding.setLifecycleOwner(lifecycleOwner);listBinding.setLifecycleOwner(lifecycleOwner);badgeBinding.setLifecycleOwner(lifecycleOwner);tabBinding.setLifecycleOwner(lifecycleOwner); }

    /**
     * Local field id n, for n from 0 to 8, sets bit 1 << n when fieldId is 0. For example, field 5
     * sets 32 through onChangeOptionFlag, and field 8 sets 256 inline. Any other fieldId, or a
     * local id above 8, returns false and leaves the flags unchanged.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object fieldInstance, int fieldId) {
        switch (localFieldId) { case 0 :
        {
                return onChangeTitleFlag(fieldId);
            }
            case 1 :
        {
                return onChangeResellerFlag(fieldId);
            }
            case 2 :
        {
                return onChangeMethodFlag(fieldId);
            }
            case 3 :
        {
                return onChangeHelperFlag(fieldId);
            }
            case 4 :
        {
                return onChangeListFlag(fieldId);
            }
            case 5 :
        {
                return onChangeOptionFlag(fieldId);
            }
            case 6 :
        {
                return onChangeFooterFlag(fieldId);
            }
            case 7 :
        {
                return onChangeEmptyFlag(fieldId);
            }
            case 8 :
        {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Each onChange helper ORs its bit under the same lock executeBindings takes to clear the
     * flags, so a set bit is not lost between the two, and returning true reports that a rebind is
     * needed.
     */
    public final boolean onChangeTitleFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeResellerFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMethodFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHelperFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeListFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOptionFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFooterFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyFlag(int fieldId) {
        switch (fieldId) { case 0 :
        {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Flags are cleared before the includes run, so a bit set during the pass stays for the next
     * one. The includes run in the same order invalidateAll uses.
     */
    @Override public final void executeBindings() {
        synchronized(this) { dirtyFlags = 0; }
        executeBindingsOn(bottomBarBinding);
        executeBindingsOn(statsBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(profileBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(badgeBinding);
        executeBindingsOn(tabBinding);
    }

}
