/*
 * Handles the picker result on the feedback screen. It takes the first picked item, rejects it
 * with a toast when it is too large, and chooses a file path from the item's flags and the Android
 * version. With a path it reports a feedback event and launches an UploadRequester in the upload
 * view model's scope on the IO dispatcher. It then shows the Dialog from getStatusBar() unless the
 * activity is finishing or destroyed.
 */
package app.ui4;

import app.account.FeedbackActivity;
import app.analytics.EventLogger;
import acc.ResourceLookup;
import app.main2.UploadFileViewModel;
import app.main2.UploadRequester;
import picker.ResultListener;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import android.app.Dialog;
import android.os.Build;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.R;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import upload.ChatViewUtils;

public final class MediaPickCallback implements ResultListener {
    public final FeedbackActivity activity;
    public MediaPickCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List list) {
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-lo%g"), list.toString());
        if (list.isEmpty()) return;
        LocalMedia media = (LocalMedia) list.get(0);
        if (media == null) return;
        // 104857600 is 100 × 1024 × 1024, so anything above 100 MiB shows a toast and skips both
        // the upload and the dialog.
        if (media.ha() > 104857600L) { // 100MB
            kotlin.Lazy lazy = ToastUtils.mainLooperLazy;
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.file_size_too_large));
            return;
        }
        FeedbackActivity self = this.activity;
        String url = FeedbackActivity.feedbackPath;
        UploadFileViewModel viewModel = self.getViewModel();
        LocalMedia upload_target_val = (LocalMedia) list.get(0);
        viewModel.getClass();
        if (upload_target_val != null) {
            long size = upload_target_val.ha();
            String path;
            // The path is chosen in order: two flag checks, then on Android 10 (Q) and newer one
            // accessor with a second as fallback on null, else the pre-Q accessor.
            if (upload_target_val.j1()) {
                path = upload_target_val.aM();
            } else if (upload_target_val.kt()) {
                path = upload_target_val.a7();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = upload_target_val.b5();
                if (path == null) {
                    path = upload_target_val.fA();
                }
            } else {
                path = upload_target_val.e8();
            }
            // With no path, neither the event nor the upload happens, but the dialog below is
            // still shown.
            if (path != null) {
                // The same tag goes to both the analytics event and UploadRequester; it is chosen
                // by a case-sensitive contains check.
                String t = kotlin.text.StringsKt.contains(upload_target_val.fn(), AppUtils.stripNoiseChars("ima$ge"), false) ? AppUtils.stripNoiseChars("p") : AppUtils.stripNoiseChars("v");
                EventLogger event = new EventLogger(AppUtils.stripNoiseChars("fee$dba%ck"));
                event.putParam(ResourceLookup.chainParam("typ$e", event, t, "siz$e"), String.valueOf(size));
                ShowOptions.INSTANCE.report(event, false, 3);
                kii.dq_2.aM(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new UploadRequester(viewModel, path, t, size, null), 2);
            }
        }
        if (this.activity.isFinishing() || this.activity.isDestroyed()) return;
        ((Dialog) this.activity.getStatusBar()).show();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }
}
