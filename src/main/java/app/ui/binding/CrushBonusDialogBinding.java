/*
 * Builds the crush bonus dialog content binding from an inflated root and keeps its six included
 * child bindings in step with it. mapBindings fills a 13-slot array: the root at 0, the price row
 * at 1, four includes under the root at 2, 3, 4 and 7, two includes under the price row at 5 and
 * 6, and five views found by id at 8 to 12. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each fan out to all six children. onFieldChange turns a child's whole-object
 * change into one bit of dirtyFlags through the onChange helpers.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Binding for the crush bonus dialog content with six included layouts.
 */
public final class CrushBonusDialogBinding extends CrushBonusDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Thirteen slots, one per numbered view. Each setIncludes call names the parent slot (0 is
        // the root, 1 the price row), then the include names, their target slots and their layout
        // resource ids, matched position by position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_31074563555266"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_31004628560462"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_313542465978"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_31734720516067")}, new int[]{2, 3, 4, 7}, new int[]{R.layout.extract_include_view_crush_bonus_dialog_content_1075635526, R.layout.extract_include_view_crush_bonus_dialog_content_1006286042, R.layout.extract_include_view_crush_bonus_dialog_content_135246978, R.layout.extract_include_view_crush_bonus_dialog_content_1737201607});
        INCLUDES.setIncludes(1, new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_365849675523"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*cru+sh_,bon-us_.dia/log0_co1nte2nt_314140755983")}, new int[]{5, 6}, new int[]{R.layout.extract_include_view_crush_bonus_dialog_content_658967523, R.layout.extract_include_view_crush_bonus_dialog_content_141075983});
        VIEW_IDS = new android.util.SparseIntArray();
        // Slots 8 to 12 are looked up by view id rather than by binding tag.
        VIEW_IDS.put(R.id.ivContentBackground, 8);
        VIEW_IDS.put(R.id.ivLabel, 9);
        VIEW_IDS.put(R.id.tvLabel, 10);
        VIEW_IDS.put(R.id.llPrice1, 11);
        VIEW_IDS.put(R.id.tvPrice1, 12);
    }

    /**
     * One bit per child plus one for invalidation: 1 pricePanel, 2 recordPanel, 4
     * crushBonusHeader, 8 priceLayout, 16 contentBackground, 32 redeemPanel and 64 invalidateAll.
     * The initial -1 keeps every bit set until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public CrushBonusDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private CrushBonusDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand slots to fields out of numeric order: slot 5 becomes contentBackground, 2
        // crushBonusHeader, 3 redeemPanel, 1 llPriceRow, 7 priceLayout, 4 recordPanel, 10
        // tvPriceA, 12 tvPriceB and 6 pricePanel. A slot whose view type does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, root,
                (SimpleViewBindingBase) bindings[5],
                (ImageBadgeBinding) bindings[2],
                (ImageIconBinding) bindings[3],
                (LinearLayout) bindings[1],
                (MessageTextBinding) bindings[7],
                (DtTextBaseBinding) bindings[4],
                (DtTextView) bindings[10],
                (DtTextView) bindings[12],
                (CaptionTextBinding2) bindings[6]);
        ImageView ivContentBackground = (ImageView) bindings[8];
        ImageView ivLabel = (ImageView) bindings[9];
        LinearLayout llPrice1 = (LinearLayout) bindings[11];
        // Each included child is linked to this binding as its container, so its rebind requests
        // reach this one.
        if (this.contentBackground != null) { setContainedBinding(this.contentBackground); }
        if (this.crushBonusHeader != null) { setContainedBinding(this.crushBonusHeader); }
        if (this.redeemPanel != null) { setContainedBinding(this.redeemPanel); }
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.priceLayout != null) { setContainedBinding(this.priceLayout); }
        if (this.recordPanel != null) { setContainedBinding(this.recordPanel); }
        if (this.pricePanel != null) { setContainedBinding(this.pricePanel); }
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every child is linked, because invalidateAll calls into all six
        // children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a bit set during their pass survives to the next
            // rebind.
            this.dirtyFlags = 0L;
        }
        // Evaluates no expressions of its own; the pass only runs each child's pending bindings.
        executeBindingsOn(this.crushBonusHeader);
        executeBindingsOn(this.redeemPanel);
        executeBindingsOn(this.recordPanel);
        executeBindingsOn(this.contentBackground);
        executeBindingsOn(this.pricePanel);
        executeBindingsOn(this.priceLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so only the invalidation bit remains; each child is invalidated
            // right after, and its own flags record the rest.
            this.dirtyFlags = 64L;
        }
        this.crushBonusHeader.invalidateAll();
        this.redeemPanel.invalidateAll();
        this.recordPanel.invalidateAll();
        this.contentBackground.invalidateAll();
        this.pricePanel.invalidateAll();
        this.priceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Returns at the first child that still has pending work.
        if (this.crushBonusHeader.hasPendingBindings()) return true;
        if (this.redeemPanel.hasPendingBindings()) return true;
        if (this.recordPanel.hasPendingBindings()) return true;
        if (this.contentBackground.hasPendingBindings()) return true;
        if (this.pricePanel.hasPendingBindings()) return true;
        if (this.priceLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts map local field ids to children: 0 pricePanel, 1 recordPanel, 2
        // crushBonusHeader, 3 priceLayout, 4 contentBackground and 5 redeemPanel. Any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                CaptionTextBinding2 childBinding = (CaptionTextBinding2) object;
                return onChangePricePanel(fieldId);
            }
            case 1: {
                DtTextBaseBinding childBinding = (DtTextBaseBinding) object;
                return onChangeRecordPanel(fieldId);
            }
            case 2: {
                ImageBadgeBinding childBinding = (ImageBadgeBinding) object;
                return onChangeBonusDialog(fieldId);
            }
            case 3: {
                MessageTextBinding childBinding = (MessageTextBinding) object;
                return onChangePriceLayout(fieldId);
            }
            case 4: {
                SimpleViewBindingBase childBinding = (SimpleViewBindingBase) object;
                return onChangeContentBackground(fieldId);
            }
            case 5: {
                ImageIconBinding childBinding = (ImageIconBinding) object;
                // Handled inline rather than through a helper, with the same rule: field id 0 sets
                // bit 32, and any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it; no binding here reads a variable.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each child so that observers in every include share this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.crushBonusHeader.setLifecycleOwner(lifecycleOwner);
        this.redeemPanel.setLifecycleOwner(lifecycleOwner);
        this.recordPanel.setLifecycleOwner(lifecycleOwner);
        this.contentBackground.setLifecycleOwner(lifecycleOwner);
        this.pricePanel.setLifecycleOwner(lifecycleOwner);
        this.priceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: after executeBindings leaves dirtyFlags at 0, a whole-object change (field id 0) on
     * crushBonusHeader gives 0 | 4 = 4, so hasPendingBindings turns true. A different field id
     * leaves the flags alone and returns false.
     */
    public final boolean onChangeBonusDialog(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses the same lock as executeBindings, so the OR and the clear never interleave.
     */
    public final boolean onChangeRecordPanel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeContentBackground(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangePricePanel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Together, the five helpers and case 5 use bits 1 to 32 once each, so no two children share a
     * bit and bit 64 stays reserved for invalidateAll.
     */
    public final boolean onChangePriceLayout(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }
}
