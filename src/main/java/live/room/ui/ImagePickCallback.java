/*
 * Receives the picker's result for the room cover, checks the first picked item against a size
 * limit and starts its upload with a progress dialog shown. Cancel and start callbacks are
 * ignored.
 */
package live.room.ui;

import android.app.Dialog;
import app.liveroom.PartyLiveViewModel;
import app.text.AppUtils;
import app.util3.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import picker.ResultListener;
import unnamed.ChatHelperUtils;

import java.util.List;

public final class ImagePickCallback implements ResultListener {
    public final RoomCoverController roomCoverController;

    @Override
    public void onCancel() {
    }

    @Override
    public void onStart() {
    }

    public ImagePickCallback(RoomCoverController roomCoverController) {
        this.roomCoverController = roomCoverController;
    }

    @Override
    public void onResult(List result) {
        long size;
        // An empty result does nothing; only the first item is ever used, and any further items
        // are ignored.
        if (result.isEmpty()) {
            return;
        }
        LocalMedia localMedia = (LocalMedia) result.get(0);
        if (localMedia == null) {
            // A null first item counts as 0, so it passes the size test and is stopped by the
            // second null check before any upload.
            size = 0;
        } else {
            size = localMedia.ha();
        }
        // Images larger than 2 MB are rejected
        if (size > 2097152L) {
            ToastUtils.showShortText(AppUtils.stripNoiseChars("The$ im%age& fi'le (can)not* > +2M"));
            return;
        }
        // The dialog is shown only after the limit check passes; the limit is strict, so a value
        // of exactly 2097152 (2 × 1024 × 1024) is still accepted.
        Dialog dialog = (Dialog) this.roomCoverController.progressDialog.getValue();
        dialog.show();
        LocalMedia localMedia2 = (LocalMedia) result.get(0);
        if (localMedia2 == null) {
            return;
        }
        // The upload runs in a scope taken from the controller's lifecycle owner and is tagged
        // with a fixed category string.
        PartyLiveViewModel.uploadMedia(localMedia2, AppUtils.stripNoiseChars("cha$t_c%ove&r"), ChatHelperUtils.getLifecycleScope(this.roomCoverController.lifecycleOwner));
    }
}
