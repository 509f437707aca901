/*
 * Handles a tap on the reward popup's receive button. It makes the button non-clickable and hands
 * a new PromoteGiftJob and the popup's view lifecycle scope to kii.dq_2.aM, keeping the returned
 * Job in loadJob. It then posts a ReceiveReenableRunnable for the button to run 600 ms later.
 */
package app.gift;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.Job;

import unnamed.ChatHelperUtils;

public final class ReceiveClickListener implements View.OnClickListener {
    public final View view;
    public final PromoteGiftPopup dialog;

    public ReceiveClickListener(TextView view, PromoteGiftPopup dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        View target = this.view;
        target.setClickable(false);
        PromoteGiftPopup dialog = this.dialog;
        Job loadJob = dialog.loadJob;
        // An unfinished job makes this tap start nothing, so taps never stack jobs.
        if (loadJob == null || loadJob.isCompleted()) {
            LifecycleCoroutineScope viewLifecycleScope = ChatHelperUtils.getViewLifecycleScope(dialog);
            Job resultJob = null;
            if (viewLifecycleScope != null) {
                resultJob = kii.dq_2.aM(viewLifecycleScope, null, null, new PromoteGiftJob(dialog, null), 3);
            }
            // Null when there is no lifecycle scope, so the next tap tries again.
            dialog.loadJob = resultJob;
        }
        target.postDelayed(new ReceiveReenableRunnable(target), 600L);
    }
}
