/*
 * Builds the rating dialog binding from its inflated views and keeps six included bindings in step
 * with it. The static tables describe a 14-slot array for mapBindings, and the private constructor
 * casts its slots into GradeDialogBinding2 and registers each include as a contained binding.
 * dirtyFlags gives bits 0x1 to 0x20 to changes in the includes and 0x40 to a full invalidation;
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass on to all six
 * includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import chat.beltevik.videocall.R;

public final class GradeDialogBindingImpl extends GradeDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Fourteen slots: 0 root, 1 layoutBody, 2 to 7 the includes, and 8 to 13 the views found
        // by id.
        includes = new ViewDataBinding.IncludedLayouts(14);
        String[] indexes = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_2-172.532/5"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_3-579.476/27"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_1-483.653/94"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_4-649.273/11")};
        // Four includes sit directly under the root, in slots 2 ratingTwo, 3 ratingBar, 6
        // ratingOne and 7 ratingThree; strings, indexes and layout ids pair by position, so the
        // three arrays must keep the same length and order.
        includes.setIncludes(0, indexes,
                new int[]{2, 3, 6, 7},
                new int[]{R.layout.extract_include_dialog_grade_21725325, R.layout.extract_include_dialog_grade_357947627,
                        R.layout.extract_include_dialog_grade_148365394, R.layout.extract_include_dialog_grade_464927311});
        indexes = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_5-908.135/95"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_1-128.413/87")};
        // The other two includes, ratingFour in slot 4 and ratingFive in slot 5, sit under
        // layoutBody in slot 1.
        includes.setIncludes(1, indexes,
                new int[]{4, 5},
                new int[]{R.layout.extract_include_dialog_grade_590813595, R.layout.extract_include_dialog_grade_112841387});
        viewIds = new SparseIntArray();
        // Plain views located by id: viewBg 8, the three star images 9 to 11, thanks text 12 and
        // submit text 13.
        viewIds.put(R.id.viewBg, 8);
        viewIds.put(R.id.iv_star_1, 9);
        viewIds.put(R.id.iv_star_3, 10);
        viewIds.put(R.id.iv_star_4, 11);
        viewIds.put(R.id.tvThanks, 12);
        viewIds.put(R.id.tvSubmit, 13);
    }

    /**
     * Bit layout: 0x1 ratingFive, 0x2 ratingThree, 0x4 ratingTwo, 0x8 ratingBar, 0x10 ratingOne,
     * 0x20 ratingFour, 0x40 everything.
     */
    public long dirtyFlags = -1L;

    public GradeDialogBindingImpl(final View rootView, DataBindingComponent bindingComponent) {
        // 14 covers the highest slot, 13, that the private constructor reads.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, includes, viewIds));
    }

    // The views are looked up once and then handed to the base constructor.
    private GradeDialogBindingImpl(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot table, so a view of another type in any slot makes
        // construction fail with ClassCastException.
        super(bindingComponent, rootView, (StarBinding) bindings[2],
                (ImageView) bindings[9],
                (BaseImageBinding) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageBinding4) bindings[5],
                (LinearLayout) bindings[1],
                (BaseTextBinding) bindings[7],
                (CaptionBinding2) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (ButtonTextBinding2) bindings[3],
                (View) bindings[8]);
        // An include absent from the inflated tree leaves its slot null, and the check skips
        // registering it; the same guard repeats for each include.
        ViewDataBinding ratingTwoBinding = this.ratingTwo;
        if (ratingTwoBinding != null) {
            setContainedBinding(ratingTwoBinding);
        }
        ViewDataBinding ratingFourBinding = this.ratingFour;
        if (ratingFourBinding != null) {
            setContainedBinding(ratingFourBinding);
        }
        ViewDataBinding ratingFiveBinding = this.ratingFive;
        if (ratingFiveBinding != null) {
            setContainedBinding(ratingFiveBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // layoutBody's tag is cleared here; the root, having no field, had its tag cleared just
        // before through the bindings array.
        this.layoutBody.setTag(null);
        ViewDataBinding ratingThreeBinding = this.ratingThree;
        if (ratingThreeBinding != null) {
            setContainedBinding(ratingThreeBinding);
        }
        ViewDataBinding ratingOneBinding = this.ratingOne;
        if (ratingOneBinding != null) {
            setContainedBinding(ratingOneBinding);
        }
        ViewDataBinding ratingBarBinding = this.ratingBar;
        if (ratingBarBinding != null) {
            setContainedBinding(ratingBarBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        // Puts 64 in dirtyFlags and invalidates all six includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes execute, so a change arriving while they
            // run sets a new bit that is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(ratingTwo);
        executeBindingsOn(ratingBar);
        executeBindingsOn(ratingFour);
        executeBindingsOn(ratingFive);
        executeBindingsOn(ratingOne);
        executeBindingsOn(ratingThree);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so bits left by earlier field changes are folded into this
            // one.
            dirtyFlags = 64L;
        }
        ratingTwo.invalidateAll();
        ratingBar.invalidateAll();
        ratingFour.invalidateAll();
        ratingFive.invalidateAll();
        ratingOne.invalidateAll();
        ratingThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, checks the includes in the same order executeBindings runs them,
        // returning at the first one with pending work.
        if (ratingTwo.hasPendingBindings()) {
            return true;
        }
        if (ratingBar.hasPendingBindings()) {
            return true;
        }
        if (ratingFour.hasPendingBindings()) {
            return true;
        }
        if (ratingFive.hasPendingBindings()) {
            return true;
        }
        if (ratingOne.hasPendingBindings()) {
            return true;
        }
        if (ratingThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each localFieldId names one include and one bit, and only fieldId 0 dirties the parent:
        // starting from 0, a ratingBar change gives 0x8 and a ratingOne change then gives 0x18, or
        // 24. Other field ids and unknown local ids return false with the flags unchanged.
        switch (localFieldId) {
            case 0:
                ImageBinding4 ratingFiveBinding = (ImageBinding4) object;
                return onChangeRatingFive(fieldId);
            case 1:
                BaseTextBinding ratingThreeBinding = (BaseTextBinding) object;
                return onChangeRatingThree(fieldId);
            case 2:
                StarBinding ratingTwoBinding = (StarBinding) object;
                return onChangeRatingTwo(fieldId);
            case 3:
                ButtonTextBinding2 ratingBarBinding = (ButtonTextBinding2) object;
                return onChangeRatingBar(fieldId);
            case 4:
                CaptionBinding2 ratingOneBinding = (CaptionBinding2) object;
                return onChangeRatingOne(fieldId);
            case 5:
                BaseImageBinding ratingFourBinding = (BaseImageBinding) object;
                // ratingFour, local field 5, is handled inline with bit 0x20 instead of through a
                // helper.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes share the parent's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        ratingTwo.setLifecycleOwner(lifecycleOwner);
        ratingBar.setLifecycleOwner(lifecycleOwner);
        ratingFour.setLifecycleOwner(lifecycleOwner);
        ratingFive.setLifecycleOwner(lifecycleOwner);
        ratingOne.setLifecycleOwner(lifecycleOwner);
        ratingThree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0: for fieldId 0, ORs in 0x1 under the lock and reports the change; any other id
     * reports none. The helpers below follow the same rule with their own bits.
     */
    public final boolean onChangeRatingFive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, bit 0x2.
     */
    public final boolean onChangeRatingThree(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, bit 0x4.
     */
    public final boolean onChangeRatingTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, bit 0x8.
     */
    public final boolean onChangeRatingBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, bit 0x10.
     */
    public final boolean onChangeRatingOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
