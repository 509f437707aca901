/*
 * Handles a click on the task claim dialog's action button. The view is made unclickable first.
 * Claim state 1 reports the claim action and launches ClaimCoroutine, and state 2 reports the use
 * action, posts a pay event for the anchor and dismisses the dialog. Any other state does nothing,
 * and a delayed PayOrClaimReenableTask is posted on the view in every case.
 */
package app.dialog5;

import android.view.View;
import android.widget.TextView;

import app.eventbus.EventBus;
import app.live.model2.SceneLabel;
import app.evromex.CodedStatus;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import coroutines.CoroutineLauncher;
import coroutine.Dispatchers;

import unnamed.ChatHelperUtils;

public final class PayOrClaimClick implements View.OnClickListener {

    public final View view;

    public final TaskClaimDialog fragment;

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Disabled before the branch, whatever the state, so repeated taps within the delay cannot
        // start a second claim or pay.
        view2.setClickable(false);

        TaskClaimDialog taskClaimDialog = fragment;
        int i = taskClaimDialog.claimState;
        if (i != 1) {
            if (i == 2) {
                TaskClaimDialog.reportTaskAction(taskClaimDialog, AppUtils.stripNoiseChars("use"));
                EventBus eventBus = EventBus.instance;
                // The owner info is cast to AnchorInfo, and its uid goes into the scene label
                // together with the LiveRoomPay scene.
                EventBus.post(new CodedStatus(4116, new SceneLabel(EventScene.LiveRoomPay, ((AnchorInfo) taskClaimDialog.getOwnerInfo()).getAnchorUid())));
                // Unlike dismiss, the allowing-state-loss variant does not throw if the dialog's
                // state has already been saved.
                taskClaimDialog.dismissAllowingStateLoss();
            }
        } else {
            TaskClaimDialog.reportTaskAction(taskClaimDialog, AppUtils.stripNoiseChars("cla$im"));
            // Launched in the view lifecycle scope on the main dispatcher, so the claim is
            // cancelled when the dialog's view is destroyed.
            CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(taskClaimDialog.getViewLifecycleOwner()), Dispatchers.Main, null, new ClaimCoroutine(taskClaimDialog, null), 2);
        }

        // Posted on every path, including after dismissal, with a 600 ms delay.
        view2.postDelayed(new PayOrClaimReenableTask(view2), 600L);
    }

    public PayOrClaimClick(TextView view, TaskClaimDialog taskClaimDialog) {
        this.view = view;
        this.fragment = taskClaimDialog;
    }
}
