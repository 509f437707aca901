/*
 * Binds the pay-code screen layout: it maps its views once, hands them to InviteGifts, and drives
 * the five included bindings the layout contains. The static tables tell mapBindings which slot of
 * a 12-entry array each include or id-tagged view lands in, and the private constructor casts
 * those slots into the parent's fields. A long of dirty bits, set by onFieldChange or
 * invalidateAll, marks pending work. executeBindings clears those bits and runs every include in a
 * fixed order.
 */
package binding;

import app.ui.binding.ViewBaseBinding;
import app.ui.binding.PayCodeBaseBinding;
import app.ui.binding.ImageViewBaseBinding;
import app.ui.binding.SingleImageBaseBinding;
import app.ui.binding.TextOnlyBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class ActivityHost extends InviteGifts  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdsMap;
    static {
        // Include tag names for container view 0. Entry i pairs with slot i of the index array
        // below and with layout i of outputRes, so the three arrays must keep the same length and
        // order.
        final String[] titleTv1 = { AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._15/3600933110"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._10/8330431"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._11/6220101102")
                };
        final int[] outputRes = new int[] {
                R.layout.extract_include_activity_pay_code_1536093310,
                R.layout.extract_include_activity_pay_code_10833431,
                R.layout.extract_include_activity_pay_code_1162210102
                };
        // 12 is the total slot count and must equal the count passed to mapBindings in the
        // constructor. Includes inside view 0 fill slots 2, 5 and 6, and those inside view 1 fill
        // slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                titleTv1, new int[] {
                        2,
                        5,
                        6
                }, outputRes
                );
        final String[] outputAbbr1 = { AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._11/2580112182"), AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._25/1850894")
                };
        final int[] titleRes1 = new int[] {
                R.layout.extract_include_activity_pay_code_1125811282,
                R.layout.extract_include_activity_pay_code_25185894
                };
        sIncludes.setIncludes(1,
                outputAbbr1, new int[] {
                        3,
                        4
                }, titleRes1
                );
        // Views found by id fill slots 7 to 11. Slots 0 and 1 appear in neither table, and the
        // constructor reads both as ConstraintLayouts.
        sViewIdsMap = new SparseIntArray();
        sViewIdsMap.put(R.id.login_phone_area_img_tv, 7);
        sViewIdsMap.put(R.id.line, 8);
        sViewIdsMap.put(R.id.login_phone_edit_et, 9);
        sViewIdsMap.put(R.id.login_phone_err_msg_tv, 10);
        sViewIdsMap.put(R.id.confirm_tv, 11);
        }

    /**
     * Starts with all bits set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to the single 32 bit. Bits 1, 2, 4, 8 and 16 belong to local fields
     * 0 to 4.
     */
    public long dirtyFlags = -1L;

    // The views are mapped once and handed to the private constructor.
    public ActivityHost(View root, DataBindingComponent bindingComponent) {
        // The 12 here must match the size given to sIncludes; a smaller value would leave slots
        // that the private constructor reads out of the array's range.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdsMap));
    }

    private ActivityHost(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ViewBaseBinding) bindings[2], (PayCodeBaseBinding) bindings[5], (TextView) bindings[11], (ImageViewBaseBinding) bindings[6], (View) bindings[8], (TextView) bindings[7], (TextOnlyBaseBinding) bindings[3], (SingleImageBaseBinding) bindings[4], (EditText) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[1]);
        // Each non-null include is linked to this binding as its container.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.phoneBinding != null) {
            setContainedBinding(this.phoneBinding);
        }
        if (this.areaBinding != null) {
            setContainedBinding(this.areaBinding);
        }
        if (this.imageBinding != null) {
            setContainedBinding(this.imageBinding);
        }
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the two layout tags are cleared, this binding is stored on root under
        // R.id.dataBinding, which is where DataBindingUtil.getBinding looks for it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 32 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only the flag write holds the lock; the include calls and requestRebind run outside it. The
     * 32 bit lies above the five field bits, so it marks a full refresh rather than a change to
     * any single field.
     */
    @Override public final void invalidateAll() { synchronized(this) { dirtyFlags = 32; } headerBinding.invalidateAll(); imageBinding.invalidateAll(); errorBinding.invalidateAll(); phoneBinding.invalidateAll(); areaBinding.invalidateAll(); requestRebind(); }

    /**
     * Reports pending if this binding's flags are non-zero or if any include has work. It checks
     * the includes in the same order executeBindings runs them and returns at the first hit.
     */
    @Override public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } if (headerBinding.hasPendingBindings()) { return true; }if (imageBinding.hasPendingBindings()) { return true; }if (errorBinding.hasPendingBindings()) { return true; }if (phoneBinding.hasPendingBindings()) { return true; }if (areaBinding.hasPendingBindings()) { return true; } return false; }

    /**
     * Passes the same owner to each include after the parent stores it.
     */
    @Override public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) { super.setLifecycleOwner(lifecycleOwner); headerBinding.setLifecycleOwner(lifecycleOwner);imageBinding.setLifecycleOwner(lifecycleOwner);errorBinding.setLifecycleOwner(lifecycleOwner);phoneBinding.setLifecycleOwner(lifecycleOwner);areaBinding.setLifecycleOwner(lifecycleOwner); }

    /**
     * Local field ids 0 to 4 each own one bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4 sets
     * 16. Only fieldId 0 counts as a change. For example, local field 3 with fieldId 0 ORs in 8
     * and returns true, while fieldId 5 returns false and leaves the flags alone. Local ids above
     * 4 fall through to false.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object fieldInstance, int fieldId) {
        switch (localFieldId) { case 0 :
        {
                return onChangePhoneFlag(fieldId);
            }
            case 1 :
        {
                return onChangeConfirmFlag(fieldId);
            }
            case 2 :
        {
                return onChangeLineFlag(fieldId);
            }
            case 3 :
        {
                return onChangeAreaFlag(fieldId);
            }
            case 4 :
        {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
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
     * flags, so a bit is not lost between the two.
     */
    public final boolean onChangePhoneFlag(int fieldId) {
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
    public final boolean onChangeConfirmFlag(int fieldId) {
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
    public final boolean onChangeLineFlag(int fieldId) {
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
    public final boolean onChangeAreaFlag(int fieldId) {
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

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override public final boolean setVariable(int variableId, Object variable) {  return true; }

    /**
     * All flags are cleared first, so a bit set while the includes run stays for the next pass.
     * The flags are not read to choose which includes run.
     */
    @Override public final void executeBindings() {
        synchronized(this) { dirtyFlags = 0; }
        executeBindingsOn(headerBinding);
        executeBindingsOn(imageBinding);
        executeBindingsOn(errorBinding);
        executeBindingsOn(phoneBinding);
        executeBindingsOn(areaBinding);
    }

}
