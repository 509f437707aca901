/*
 * Picker result listener that checks the first selected file against a 2 MB limit and shows a
 * toast and stops if the file is larger. Otherwise it shows the editor's loading dialog and
 * uploads the file through the room view model under a category chosen by mode. The cancel and
 * start callbacks do nothing.
 */
package live.room.ui;

import android.app.Dialog;

import app.util3.ToastUtils;
import app.liveroom.PartyLiveViewModel;
import app.text.AppUtils;
import picker.ResultListener;
import unnamed.ChatHelperUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class ImageSelectCallback implements ResultListener {

    public final int mode;
    public final RoomCoverEditor owner;

    public ImageSelectCallback(RoomCoverEditor roomCoverEditor, int i) {
        this.owner = roomCoverEditor;
        this.mode = i;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List list) {
        // An empty selection is ignored; only the first item is ever used.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia localMedia = (LocalMedia) list.get(0);
        // A null first item counts as size 0 and passes the limit; its upload is skipped below.
        long size = localMedia != null ? localMedia.ha() : 0L;
        // 2097152 is 2 × 1024 × 1024 bytes, so a file of exactly 2 MB is accepted.
        if (size > 2097152L) {
            ToastUtils.showShortText(AppUtils.stripNoiseChars(
                    "The$ im%age& fi'le (can)not* > +2M"));
            return;
        }
        RoomCoverEditor roomCoverEditor = this.owner;
        roomCoverEditor.getLoadingDialogLazy().getValue().show();
        LocalMedia localMedia2 = (LocalMedia) list.get(0);
        if (localMedia2 != null) {
            int i = this.mode;
            // mode 0 and mode 2 pick distinct categories; any other mode, for example 1, uses the
            // stripped empty string.
            String stripNoiseChars = i != 0
                    ? i != 2 ? AppUtils.stripNoiseChars("") : AppUtils.stripNoiseChars("cha$t_c%ove&r")
                    : AppUtils.stripNoiseChars("com$mon%_co&ver");
            PartyLiveViewModel partyLiveViewModel = roomCoverEditor.roomViewModel;
            if (partyLiveViewModel == null) {
                partyLiveViewModel = null;
            }
            // The upload runs in the lifecycle scope of the editor's owner.
            partyLiveViewModel.uploadMedia(localMedia2, stripNoiseChars,
                    ChatHelperUtils.getLifecycleScope(roomCoverEditor.lifecycleOwner));
        }
    }

    @Override
    public final void onStart() {
    }
}
