/*
 * Handles a click in one of three ways chosen by classId, casting the stored target to the type
 * that branch expects. A value of 0 treats it as a UserContentShowActivity that either offers to
 * cancel an upload or finishes. A value of 1 dismisses it as an LtrDialog. Any other value treats
 * it as a CustomCameraView and forwards a camera click. A target of the wrong type for its classId
 * fails the cast on click.
 */
package app.click;

import app.call.preview.UserContentShowActivity;
import app.cameraview.CameraViewListener;
import app.chat.media.CallBizInfo;
import app.dialog.DefaultInstanceHolder;
import app.flags.ComposeFlags;
import app.ui2.LtrDialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.config.PictureSelectionConfig;

import picker.ResultListener;

public final class CameraActionClickListener implements View.OnClickListener {

    public final int classId;

    public CameraActionClickListener(KeyEvent.Callback target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {

        switch (classId) {
            case 0:
                UserContentShowActivity activity = (UserContentShowActivity) target;

                // While an upload is in progress the activity is not closed directly; the cancel
                // dialog is shown instead.
                if (activity.isUpload) {
                    activity.showCancelUploadDialog();
                } else {
                    activity.finish();
                }
                break;

            case 1:
                Dialog dialog = (LtrDialog) target;
                DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
                dialog.dismiss();
                break;

            default:
                CustomCameraView cameraView = (CustomCameraView) target;
                int r = CustomCameraView.nY;
                // The camera branch does nothing unless a selection listener is set and
                // ComposeFlags.isEnabled returns false.
                if (PictureSelectionConfig.listener != null && !ComposeFlags.isEnabled()) {
                    CallBizInfo cameraActivity = cameraView.ha.activity;
                    int m4 = PictureCustomCameraActivity.m4;
                    ResultListener listener = PictureSelectionConfig.listener;
                    if (listener != null) {
                        listener.onCameraClick();
                    }

                    // Runs after the listener's onCameraClick, so both are notified in that order.
                    cameraActivity.onCameraAction();
                }
        }
    }
}
