/*
 * Reacts to the avatar picker. On a non-empty selection it shows the owner fragment's loading
 * dialog, logs an analytics event carrying the text form of the first picked item, and launches an
 * AvatarUploadJob for that item in the upload view model's scope. On cancel it hides the dialog
 * again.
 */
package app.profile3;

import android.app.Dialog;

import com.luck.picture.lib.entity.LocalMedia;

import app.analytics.EventLogger;
import coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import picker.AuthCallback;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.main2.AvatarUploadJob;
import app.main2.UserProfileViewModel;

import java.util.List;

/** 头像选择回调 */
public final class AvatarSelectionListener implements AuthCallback {
    public final EditUserInfoFragment owner;

    public AvatarSelectionListener(EditUserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onMediaSelected(List result) {
        // An empty selection returns before the dialog is shown, so nothing has to be dismissed.
        if (result.isEmpty()) return;
        EditUserInfoFragment fragment = owner;
        Dialog loadingDialog = fragment.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        EventLogger amplitude = new EventLogger(AppUtils.decode("me_$frm%_av&ata'r_c(lic)k"));
        String key = AppUtils.decode("inf$o_a%vat&ar_'loc(al");
        LocalMedia media = (LocalMedia) result.get(0);
        String value;
        // A null first item falls back to a fixed decoded value, so the event always carries the
        // key.
        if (media == null || (value = media.toString()) == null) {
            value = AppUtils.decode("");
        }
        amplitude.put(key, value);
        ShowOptions.Companion.invokeWithDefaults(amplitude, false, 3);
        UserProfileViewModel vm = fragment.uploadViewModel;
        UserProfileViewModel uploadVm = vm;
        if (uploadVm == null) {
            uploadVm = null;
        }
        LocalMedia selectedMedia = (LocalMedia) result.get(0);
        // getClass() throws NullPointerException when the fragment has no upload view model, so
        // the launch never runs with a null scope.
        uploadVm.getClass();
        // The upload job for the first item is launched on the main dispatcher.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(uploadVm),
                Dispatchers.Main, null,
                new AvatarUploadJob(uploadVm, selectedMedia, null), 2);
    }

    @Override
    public final void onSelectionStarted() {
        // no-op
    }

    @Override
    public final void onCancel() {
        // Hides the dialog that onMediaSelected may have left showing; a null dialog is skipped.
        Dialog loadingDialog = owner.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
