/*
 * Picker result listener for ParentDialogFragment. It takes the first picked item and rejects it
 * with a toast when its ha() value exceeds 3145728. Otherwise it shows the fragment's loading
 * dialog, runs and clears the pending upload callback, and hands the item to the album view model
 * to save and upload. Cancelling only clears the callback.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import com.luck.picture.lib.entity.LocalMedia;
import picker.ResultListener;

import app.main2.UploadViewModel;
import app.text.AppUtils;
import app.util3.ToastUtils;
import app.diagnostics.ActivityUtils;
import upload.ChatViewUtils;

import java.util.List;

public final class MediaPickCallback implements ResultListener {
    public final ParentDialogFragment this$0;

    public MediaPickCallback(ParentDialogFragment parentDialogFragment) {
        this.this$0 = parentDialogFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
        this.this$0.uploadCallback = null;
    }

    @Override
    public void onResult(List list) {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0;
        // An empty result returns without clearing uploadCallback, unlike onCancel.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia localMedia = (LocalMedia) list.get(0);
        // A null first item also ends the call silently.
        if (localMedia != null) {
            // Files larger than 3 MB are rejected.
            if (localMedia.ha() > 3145728) {
                ToastUtils.showShortText(ChatViewUtils.getString2(R.string.file_size_too_large));
                return;
            }
            FragmentActivity activity = this.this$0.getActivity();
            // The loading dialog is shown only while the host activity exists and is not finishing
            // or destroyed.
            if (activity != null && !ActivityUtils.isFinishingOrDestroyed(activity)) {
                Dialog dialog = this.this$0.loadingDialogLazy.getValue();
                if (dialog != null) {
                    dialog.show();
                }
            }
            // The callback is read, then cleared below, so it runs at most once per accepted pick.
            function0 = this.this$0.uploadCallback;
            if (function0 != null) {
                function0.invoke();
            }
            this.this$0.uploadCallback = null;
            this.this$0.getAlbumViewModel().saveAndUpload((LocalMedia) list.get(0), AppUtils.stripNoiseChars(""));
        }
    }
}
