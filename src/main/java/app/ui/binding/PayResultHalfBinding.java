package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

public final class PayResultHalfBinding extends PayResultBaseBinding {

    public static final e8_2.bs includes;
    public static final SparseIntArray viewIds;

    static {
        // Eight slots, matching the 8 passed to e8. Slot 1 is listed with include slots 2, 3 and
        // 4, and 5 to 7 are the views in viewIds. The slot, layout id and string arrays must keep
        // the same order.
        includes = new e8_2.bs(8);
        String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_027412732884"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_01621985229539"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_p+ay_,res-ult._ha/lf_045715242466")};
        includes.b5(1, new int[] {2, 3, 4}, new int[] {R.layout.extract_include_layout_pay_result_half_274273884, R.layout.extract_include_layout_pay_result_half_1629852959, R.layout.extract_include_layout_pay_result_half_457524466}, includedData);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.tvProgress, 6);
        viewIds.put(R.id.tv_pay_amount, 7);
    }

    public long dirtyFlags;

    public PayResultHalfBinding(Object bindingComponent, View view, ConstraintLayout constraintLayoutPayResultHalf, final ViewContentBaseBinding rootLayout, FrameLayout progressIndicatorLayout,
    ProgressBar progressBar, TextView tvProgress, final TextSubtitleBaseBinding resultFailLayout, TextView tvPayAmount, final SingleTextBinding6 resultSuccessLayout) {
        super(bindingComponent, view, constraintLayoutPayResultHalf, rootLayout, progressIndicatorLayout, progressBar, tvProgress, resultFailLayout, tvPayAmount, resultSuccessLayout);   
    } 
    @Override
    public final void a7() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        progressInclude.bs();
        payResultInclude.bs();
        resultInclude.bs();
    }
    @Override
    public final void bz() {
        synchronized (this) {
            // Include changes use bits 0x1, 0x2 and 0x4, so bz sets only 0x8, the next free bit.
            // Every include is marked before j1 runs.
            dirtyFlags = 8;
        }
        progressInclude.bz();
        payResultInclude.bz();
        resultInclude.bz(); j1();
    }
    @Override
    public final boolean fP() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } if (progressInclude.fP()) {
            return true;
        } if (payResultInclude.fP()) {
            return true;
        } if (resultInclude.fP()) {
            return true;
        } return false;
    }
    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        progressInclude.kt(lifecycleOwner);
        payResultInclude.kt(lifecycleOwner);
        resultInclude.kt(lifecycleOwner);
    }
    @Override
    public final boolean ha(final int localFieldId, final int fieldId, final Object object) {
        // Local ids follow the cast types: 0 ViewContentBaseBinding sets 0x1, 1
        // TextSubtitleBaseBinding sets 0x2, and 2 SingleTextBinding6 sets 0x4. Only field 0 of
        // each marks; other ids return false.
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
