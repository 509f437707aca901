/*
 * Concrete pay-result binding that adds no expressions of its own and instead coordinates three
 * included bindings. Changes reported by the includes set dirty bits in onFieldChange,
 * hasPendingBindings checks its own flags and then each include, and executeBindings clears the
 * flags and flushes every include. invalidateAll and setLifecycleOwner are forwarded to all three
 * includes so the whole tree refreshes and follows one lifecycle. The static tables describe how
 * the layout's includes and id-bearing views map into a binding array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PayResultHalfBinding extends PayResultBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Eight slots: includes go at 2, 3 and 4 inside the view at slot 1, and the views keyed in
        // viewIds take 5 to 7; the include tag names are passed through stripNoiseChars before
        // use.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_027412732884"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_01621985229539"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_045715242466")};
        includes.setIncludes(1, includedData, new int[] {2, 3, 4}, new int[] {R.layout.extract_include_layout_pay_result_half_274273884, R.layout.extract_include_layout_pay_result_half_1629852959, R.layout.extract_include_layout_pay_result_half_457524466});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.tvProgress, 6);
        viewIds.put(R.id.tv_pay_amount, 7);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in payResultInclude, progressInclude and resultInclude;
     * 0x8 is the full-invalidate bit set by invalidateAll.
     */
    public long dirtyFlags;

    public PayResultHalfBinding(Object bindingComponent, View view, ConstraintLayout constraintLayoutPayResultHalf, final ViewContentBaseBinding rootLayout, FrameLayout progressIndicatorLayout,
    ProgressBar progressBar, TextView tvProgress, final TextSubtitleBaseBinding resultFailLayout, TextView tvPayAmount, final SingleTextBinding6 resultSuccessLayout) {
        // Arguments pass positionally, so rootLayout becomes payResultInclude, resultFailLayout
        // becomes progressInclude and resultSuccessLayout becomes resultInclude.
        super(bindingComponent, view, constraintLayoutPayResultHalf, rootLayout, progressIndicatorLayout, progressBar, tvProgress, resultFailLayout, tvPayAmount, resultSuccessLayout);   
    } 
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(progressInclude);
        executeBindingsOn(payResultInclude);
        executeBindingsOn(resultInclude);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        progressInclude.invalidateAll();
        payResultInclude.invalidateAll();
        resultInclude.invalidateAll(); requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } if (progressInclude.hasPendingBindings()) {
            return true;
        } if (payResultInclude.hasPendingBindings()) {
            return true;
        } if (resultInclude.hasPendingBindings()) {
            return true;
        } return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        payResultInclude.setLifecycleOwner(lifecycleOwner);
        resultInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is payResultInclude, 1 is progressInclude and 2 is resultInclude; only field
        // id 0 on any of them counts. For example a change with id 1 and field 0 ORs in 0x2, so
        // hasPendingBindings then returns true until executeBindings runs.
        switch (localFieldId) {
            case 0: {
                ViewContentBaseBinding changed = (ViewContentBaseBinding) object;
                return onChangePayResultInclude(fieldId);
            }
            case 1: {
                TextSubtitleBaseBinding changed = (TextSubtitleBaseBinding) object;
                return onChangeProgressInclude(fieldId);
            }
            case 2: {
                SingleTextBinding6 changed = (SingleTextBinding6) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    } return true;
                } return false;
            }
        } return false;
    }
    public final boolean onChangePayResultInclude(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                } return true;
            }
        } return false;
    }
    public final boolean onChangeProgressInclude(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                } return true;
            }
        } return false;
    }
}
