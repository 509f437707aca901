/*
 * Handles a tap on a text view in UpdateAvatarActivity. When the activity's updateConfirmButton()
 * returns true, it logs an analytics event carrying the selected media, shows the progress dialog
 * and hands the media to an AvatarFileUploader. Otherwise it opens the image picker. In both
 * branches the view is made unclickable first, and ClickReenableRunnable is posted on it 600 ms
 * later.
 */
package app.flow2;

import android.view.View;
import android.widget.TextView;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.main2.AvatarFileUploader;
import app.main2.UploadViewModel;

import app.profile.avatar.UpdateAvatarActivity;

import app.text.AppUtils;

import app.ui2.LtrDialog;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.GlobalScope;
import kii.dq_2;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final UpdateAvatarActivity owner;

    public DebouncedClickListener(TextView view, UpdateAvatarActivity owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View this_apply = this.view;
        // Set before either branch runs, so a second tap within the 600 ms window is not handled
        // while the first tap's work is starting.
        this_apply.setClickable(false);
        int i = UpdateAvatarActivity.DEFAULT_VALUE;
        UpdateAvatarActivity this$0 = this.owner;
        if (this$0.updateConfirmButton()) {
            EventLogger log = new EventLogger(AppUtils.stripNoiseChars("inf$o_a%vat&ar_'con(fir)m"));
            String key = AppUtils.stripNoiseChars("inf$o_a%vat&ar_'loc(al");
            LocalMedia localMedia = this$0.selectedMedia;
            // With no media selected, the logged value falls back to the stripped empty literal
            // instead of null, so the parameter is always put.
            String value = localMedia == null ? null : localMedia.toString();
            if (value == null) {
                value = AppUtils.stripNoiseChars("");
            }
            log.putParam(key, value);
            ShowOptions.Defaults.invokeWithDefaults(log, false, 3);
            LtrDialog ltrDialog = this$0.progressDialog;
            if (ltrDialog != null) {
                ltrDialog.show();
            }
            UploadViewModel uploadViewModel = this$0.avatarViewModel;
            if (uploadViewModel == null) {
                uploadViewModel = null;
            }
            LocalMedia localMedia2 = this$0.selectedMedia;
            String stripNoiseChars = AppUtils.stripNoiseChars("");
            uploadViewModel.lastFilePath = null;
            // The uploader receives the view model, the same selected media that was logged, and a
            // stripped empty string, and the call is given GlobalScope rather than a scope tied to
            // the activity.
            dq_2.aM(GlobalScope.INSTANCE, null, null, new AvatarFileUploader(uploadViewModel, localMedia2, stripNoiseChars, null), 3);
        } else {
            this$0.openImagePicker();
        }
        this_apply.postDelayed(new ClickReenableRunnable(this_apply), 600L);
    }
}
