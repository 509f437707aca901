/*
 * Receives the picker's result for UserInfoEditFragment and uses only the first selected item. It
 * rejects that item with a toast when it is too large. Otherwise it shows the loading dialog, runs
 * and clears the fragment's pending callback, and hands the item to the settings view model for
 * saving and upload. Start and cancel events are ignored.
 */
package app.profile3;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import com.luck.picture.lib.entity.LocalMedia;

import app.main2.UploadViewModel;

import upload.ChatViewUtils;

import app.diagnostics.ActivityUtils;

import app.text.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

import picker.AuthCallback;

public final class MediaSelectionListener implements AuthCallback {
    public final UserInfoEditFragment this$0;

    public MediaSelectionListener(UserInfoEditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onMediaSelected(List result) {
        // An empty list, or a null first entry, returns without any side effect.
        if (result.isEmpty()) {
            return;
        }
        LocalMedia media = (LocalMedia) result.get(0);
        // The limit 104857600 is 100 × 1024 × 1024, and a value equal to it is accepted.
        if (media != null) {
            // Files above 100 MB are rejected.
            if (media.ha() > 104857600L) {
                ToastUtils.showShortText(ChatViewUtils.getString(R.string.file_size_too_large));
                return;
            }
            UserInfoEditFragment fragment = this.this$0;
            FragmentActivity activity = fragment.getActivity();
            // The dialog is shown only while the activity exists and is not destroyed; the upload
            // below runs either way.
            if (activity != null && !ActivityUtils.isDestroyed(activity)) {
                Dialog loadingDialog = fragment.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            Function0<Unit> pendingCallback = fragment.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.invoke();
            }
            // The callback is cleared after one run, so each callback that is set fires at most
            // once.
            fragment.pendingCallback = null;
            fragment.getSettingsViewModelLazy().getValue().saveAndUpload((LocalMedia) result.get(0), AppUtils.stripNoiseChars(""));
        }
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onCancel() {
    }
}
