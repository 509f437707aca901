/*
 * Binds a monthly-card dialog layout: mapBindings() fills 13 slots from the root, and the
 * constructor passes seven include bindings and two plain views to PelleNiaBindingBase and then
 * registers each include as a child. It has no variables of its own, so it only tracks dirty bits:
 * onFieldChange() sets them per observed field and invalidateAll() sets them wholesale. It passes
 * execution, pending checks, invalidation and the lifecycle owner on to the includes in one fixed
 * order. INCLUDES and VIEW_IDS must be filled before mapBindings() reads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class PelleNiaRecommendBinding extends PelleNiaBindingBase {
    /**
     * 13 slots: 0 is the root, 1 is the parent of the includes, 2 to 8 are the includes and 9 to
     * 12 are views found by id. The count must match the one given to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Local field n sets bit 1 << n, so fields 0 to 6 use 0x1 through 0x40. Only invalidateAll() sets 0x80.
     * It starts at -1, every bit set, until the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each entry is the result of AppUtils.stripNoiseChars on a literal; entry n pairs with
        // the n-th slot and the n-th layout id in setIncludes(1, ...).
        String[] includeLayouts = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_623057482059"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_623795440454"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_1732164625512"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_243056444753"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_953520492358"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_1539964601537"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+ont,hly-_ca.rd_/rec0omm1end2_6235594389")
        };
        // Only slot 1 has includes. Each of slots 2 to 8 inflates the layout at the same position,
        // so all three arrays must stay aligned and seven long.
        INCLUDES.setIncludes(1,
                includeLayouts,
                new int[] {2, 3, 4, 5, 6, 7, 8},
                new int[] {R.layout.extract_include_dialog_monthly_card_recommend_620578209,
                        R.layout.extract_include_dialog_monthly_card_recommend_627954044,
                        R.layout.extract_include_dialog_monthly_card_recommend_1721662512,
                        R.layout.extract_include_dialog_monthly_card_recommend_240564473,
                        R.layout.extract_include_dialog_monthly_card_recommend_955209238,
                        R.layout.extract_include_dialog_monthly_card_recommend_1599660137,
                        R.layout.extract_include_dialog_monthly_card_recommend_62559389});
        // Slots 9 to 12 are views located by id; the constructor casts slot 12 to TextView and
        // slot 10 to View.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitle, 9);
        VIEW_IDS.put(R.id.viewTotal, 10);
        VIEW_IDS.put(R.id.ivTotalGemIcon, 11);
        VIEW_IDS.put(R.id.tvGoPayment, 12);
    }

    /**
     * mapBindings() returns a 13-element array indexed by slot, which the private constructor
     * unpacks.
     */
    public PelleNiaRecommendBinding(View dataBindingRoot, DataBindingComponent bindingComponent) {
        this(dataBindingRoot, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, dataBindingRoot, 13, INCLUDES, VIEW_IDS));
    }

    /**
     * Slots must follow the base constructor's parameter order: 4, 5, 12, 8, 2, 6, 3, 7, 10. A
     * cast mismatch throws ClassCastException. The base constructor reads the roots of five
     * includes before the null checks below run.
     */
    private PelleNiaRecommendBinding(View dataBindingRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, dataBindingRoot
                , (CardContainerBinding) bindings[4]
                , (CardTitleBinding) bindings[5]
                , (TextView) bindings[12]
                , (CardTotalBinding) bindings[8]
                , (CardGoBinding) bindings[2]
                , (CardIconBinding) bindings[6]
                , (CardHeaderBinding) bindings[3]
                , (CardFooterBinding) bindings[7]
                , (View) bindings[10]
        );
        // Register this binding as the container of each included binding
        if (this.baseCardLayout != null) {
            setContainedBinding(this.baseCardLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.baseCardLayoutDesc != null) {
            setContainedBinding(this.baseCardLayoutDesc);
        }
        if (this.baseCardLayoutHeader != null) {
            setContainedBinding(this.baseCardLayoutHeader);
        }
        if (this.monthlyTitleCard != null) {
            setContainedBinding(this.monthlyTitleCard);
        }
        if (this.monthlyTotalCtaButton != null) {
            setContainedBinding(this.monthlyTotalCtaButton);
        }
        if (this.monthlyTotalDescription != null) {
            setContainedBinding(this.monthlyTotalDescription);
        }
        if (this.monthlyTotalDiamond != null) {
            setContainedBinding(this.monthlyTotalDiamond);
        }
        // Stores this binding on the root under R.id.dataBinding, where
        // DataBindingUtil.getBinding() finds it.
        dataBindingRoot.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, once every include is wired. It turns the initial -1 into 0x80.
        invalidateAll();
    }

    /**
     * Flags are cleared under the lock before the includes run. A bit that onFieldChange() sets meanwhile
     * survives and hasPendingBindings() still reports it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Only includes are executed. The order here is also used by hasPendingBindings(),
        // invalidateAll() and setLifecycleOwner().
        executeBindingsOn(this.monthlyTitleCard);
        executeBindingsOn(this.monthlyTotalDescription);
        executeBindingsOn(this.baseCardLayout);
        executeBindingsOn(this.baseCardLayoutDesc);
        executeBindingsOn(this.monthlyTotalCtaButton);
        executeBindingsOn(this.monthlyTotalDiamond);
        executeBindingsOn(this.baseCardLayoutHeader);
    }

    /**
     * Returns true on the first own bit or include found pending; false only when the flags are
     * zero and all seven includes are clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this read; the include checks run after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.monthlyTitleCard.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyTotalDescription.hasPendingBindings()) {
            return true;
        }
        if (this.baseCardLayout.hasPendingBindings()) {
            return true;
        }
        if (this.baseCardLayoutDesc.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyTotalCtaButton.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyTotalDiamond.hasPendingBindings()) {
            return true;
        }
        if (this.baseCardLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in, which drops per-field bits. Each
     * include is reset before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        this.monthlyTitleCard.invalidateAll();
        this.monthlyTotalDescription.invalidateAll();
        this.baseCardLayout.invalidateAll();
        this.baseCardLayoutDesc.invalidateAll();
        this.monthlyTotalCtaButton.invalidateAll();
        this.monthlyTotalDiamond.invalidateAll();
        this.baseCardLayoutHeader.invalidateAll();
        // Rebind is requested once, after all seven includes have been marked.
        requestRebind();
    }

    /**
     * The owner goes to this binding first and then to every include, so LiveData observed in an
     * include follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.monthlyTitleCard.setLifecycleOwner(lifecycleOwner);
        this.monthlyTotalDescription.setLifecycleOwner(lifecycleOwner);
        this.baseCardLayout.setLifecycleOwner(lifecycleOwner);
        this.baseCardLayoutDesc.setLifecycleOwner(lifecycleOwner);
        this.monthlyTotalCtaButton.setLifecycleOwner(lifecycleOwner);
        this.monthlyTotalDiamond.setLifecycleOwner(lifecycleOwner);
        this.baseCardLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids 0 to 6 map to bits 0x1 through 0x40. Only bindingId 0, BR._all, marks a bit: id 3
     * with bindingId 0 ORs in 0x8 and returns true, while any other bindingId returns false. Ids
     * outside 0 to 6 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseCardLayoutDesc(bindingId);
            case 1:
                return onChangeMonthlyTotalDiamond(bindingId);
            case 2:
                return onChangeBaseCardLayoutHeader(bindingId);
            case 3:
                return onChangeBaseCardLayout(bindingId);
            case 4:
                return onChangeMonthlyTotalDescription(bindingId);
            case 5:
                return onChangeMonthlyTitleCard(bindingId);
            case 6:
                // Field 6 is handled inline with bit 0x40, the highest per-field bit, one below
                // the 0x80 that invalidateAll() uses.
                if (bindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either or changing the flags, so it never
     * triggers a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    /**
     * Field 3: ORs 0x8 under the lock that executeBindings() also takes for its reset.
     */
    public final boolean onChangeBaseCardLayout(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0: bit 0x1, set only for bindingId 0.
     */
    public final boolean onChangeBaseCardLayoutDesc(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2: bit 0x4; other binding ids return false.
     */
    public final boolean onChangeBaseCardLayoutHeader(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5: bit 0x20, set only for bindingId 0.
     */
    public final boolean onChangeMonthlyTitleCard(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4: bit 0x10; other binding ids return false.
     */
    public final boolean onChangeMonthlyTotalDescription(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1: bit 0x2, set only for bindingId 0; true means the change was recorded.
     */
    public final boolean onChangeMonthlyTotalDiamond(int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
