/*
 * Handles a tap on PromoteGiftDialog's get-it button. It hands a new ActiveGiftJob and the
 * dialog's view lifecycle scope to kii.dq_2.aM, keeping the returned Job in the dialog's clickJob.
 * It skips this while the previous job there is unfinished.
 */
package app.gift;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.Job;

import unnamed.ChatHelperUtils;

public final class GetItClickListener implements View.OnClickListener {
    public final View view;
    public final PromoteGiftDialog dialog;

    public GetItClickListener(View view, PromoteGiftDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        View target = this.view;
        target.setClickable(false);
        PromoteGiftDialog dialog = this.dialog;
        Job clickJob = dialog.clickJob;
        // While the stored job is still unfinished, the tap starts nothing beyond the disable and
        // the delayed runnable, so repeated taps never stack jobs.
        if (clickJob == null || clickJob.isCompleted()) {
            LifecycleCoroutineScope viewLifecycleScope = ChatHelperUtils.getViewLifecycleScope(dialog);
            Job resultJob = null;
            if (viewLifecycleScope != null) {
                resultJob = kii.dq_2.aM(viewLifecycleScope, null, null, new ActiveGiftJob(dialog, null), 3);
            }
            // Stored even when null: with no lifecycle scope, clickJob stays null and the next tap
            // tries again.
            dialog.clickJob = resultJob;
        }
        target.postDelayed(new GetItReenableRunnable(target), 600L);
    }
}
