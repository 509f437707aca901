/*
 * Binds a layout with three included child layouts: one mapBindings pass fills nine slots with the
 * root, id-matched views and the child bindings, which go to the parent constructor. mDirtyFlags
 * records changes reported by the children in bits 0x1, 0x2 and 0x4, and a full invalidation in
 * 0x8. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on
 * footerBinding, headerBinding and toolbarBinding, so children are invalidated, flushed and
 * lifecycle-bound with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class InterestingInfoBinding extends AutoWrapTabBinding2 {

    /**
     * Under the view in slot 0, three included layouts are found by tag and placed in slots 2, 3
     * and 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Tags are built at class load; the order of these three must match the slot and layout
        // arrays below, position by position.
        String titleIncludeTag = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11522543326446");
        String descIncludeTag = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_135827013973");
        String footerIncludeTag = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11922859330144");
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{titleIncludeTag,descIncludeTag,footerIncludeTag},
                new int[]{2,3,4},
                new int[]{R.layout.extract_include_activity_interesting_info_1525432646,R.layout.extract_include_activity_interesting_info_358701973,R.layout.extract_include_activity_interesting_info_1928593014});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.des_title, 5);
        sViewIds.put(R.id.tvDes, 6);
        sViewIds.put(R.id.submit, 7);
        sViewIds.put(R.id.tvSubmit, 8);
    }

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll stores
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public InterestingInfoBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Nine slots: 0 is the root layout, 1 and 5 to 8 come from sViewIds, and 2 to 4 are the
        // includes.
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewIds));
    }

    // the views are mapped once and handed to the super constructor from the array
    private InterestingInfoBinding(View root, androidx.databinding.DataBindingComponent component, Object[] mapBindings) {
        // Slots 3, 4 and 2 carry the child bindings, slot 1 the view with id title, slot 8
        // tvSubmit; a slot holding another type throws ClassCastException.
        super(component,root,(TextBaseBinding2) mapBindings[3], (AutoWrapTabBaseBinding) mapBindings[4], (AbstractTabContainerBinding) mapBindings[2], (View) mapBindings[1], (TextView) mapBindings[8]);
            final TextView desTitle = (TextView) mapBindings[5];
            final LinearLayout submit = (LinearLayout) mapBindings[7];
            final TextView tvDes = (TextView) mapBindings[6];
        // A child is registered as contained only when mapping produced one.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change they report meanwhile sets a fresh bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, then each child in footer, header, toolbar order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the TextBaseBinding2 include; only fieldId 0 counts, e.g.
            // onFieldChange(0, child, 0) ORs 0x1 and returns true, while fieldId 3 returns false.
            case 0 : {
                TextBaseBinding2 titleField = (TextBaseBinding2) object;
                return onChangeTitleField(fieldId);
            }
            case 1 : {
                AbstractTabContainerBinding descField = (AbstractTabContainerBinding) object;
                return onChangeDescField(fieldId);
            }
            // Local field 2 raises 0x4; unknown local ids fall through to false.
            case 2 : {
                AutoWrapTabBaseBinding footerField = (AutoWrapTabBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeTitleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their observers follow this binding's lifecycle.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
