/*
 * Dialog result handler that opens an image picker for UserInfoEditFragment whenever the dialog
 * reports a result, whatever its Integer value; cancellation does nothing. The picker is set to
 * single selection with a 3:4 crop, quality-30 compression, no GIFs and no rotation. Its output
 * goes to MediaSelectionListener.
 */
package app.profile3;

import app.profile.avatar.InfoWebPageActivity;

import android.app.Dialog;

import app.dialog.DialogResultCallback;

import app.collect.AppUtils;

import app.chat.media.MediaSelectionModel;
import app.chat.media.MediaSelector;

import com.luck.picture.lib.config.PictureSelectionConfig;

public final class MediaPickerCallback implements DialogResultCallback {
    public final UserInfoEditFragment this$0;

    public MediaPickerCallback(UserInfoEditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onResult(Dialog dialog, Integer value) {
        UserInfoEditFragment fragment = this.this$0;
        MediaSelectionModel pictureSelector2 = new MediaSelector(fragment.getActivity(), fragment).type(1);
        pictureSelector2.prepare();
        PictureSelectionConfig selectionConfig = pictureSelector2.config;
        selectionConfig.selectionMode = 1;
        // Free-style crop is on outside interview mode and off inside it.
        selectionConfig.freeStyleCropEnabled = !AppUtils.isInterviewMode();
        selectionConfig.isGif = false;
        selectionConfig.isCompress = true;
        selectionConfig.compressQuality = 30;
        pictureSelector2.setAspectRatio(3, 4);
        selectionConfig.rotateEnabled = false;
        pictureSelector2.setSingleMode(true);
        selectionConfig.enableCrop = true;
        // The camera entry is turned off in interview mode, or when the dialog belongs to an
        // InfoWebPageActivity.
        if (AppUtils.isInterviewMode() || dialog.getContext() instanceof InfoWebPageActivity) {
            selectionConfig.isCamera = false;
        }
        pictureSelector2.setListener(new MediaSelectionListener(fragment));
    }

    @Override
    public final void onCanceled() {
    }
}
