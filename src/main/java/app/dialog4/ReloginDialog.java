/*
 * Dialog fragment built from dialog_common_relogin as a centred panel, 288dp wide and as high as
 * its content. Its tvConfirm button is wired to ReloginConfirmClickListener. Back press and
 * outside touches are both turned off, so the dialog offers no cancel path of its own.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;
import app.ui2.BaseDialogFragment;

import chat.streammet.videocall.R;

public final class ReloginDialog extends BaseDialogFragment {
    public static final int DEFAULT_CODE;

    /** {@link #DEFAULT_CODE} under the name the re-login step (app.call.report.LoginDialogShower) reads first. */
    public static final int state;

    static {
        // DEFAULT_CODE must be assigned before state is read from it on the next line.
        DEFAULT_CODE = 0;
        state = DEFAULT_CODE;
    }

    @Override
    public final int getGravity() {
        return android.view.Gravity.CENTER;
    }

    @Override
    public final int getWidth() {
        return (int) AppUtilsKt.dpToPxFloat(288);
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_common_relogin;
    }

    @Override
    public final int getHeight() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which lets the layout set the height.
        return -2;
    }

    @Override
    public final void setupData() {
        TextView textView;
        View view = this.rootView;
        // If rootView is null when setupData runs, no listener is attached.
        if (!(view == null || (textView = (TextView) view.findViewById(R.id.tvConfirm)) == null)) {
            textView.setOnClickListener(new ReloginConfirmClickListener());
        }
    }

    @Override
    public final void initView() {
        // Together with isCancelableOnTouchOutside returning false, this also blocks the back
        // button.
        setCancelable(false);
    }
}
