/*
 * Handles a tap on the avatar-pick option of a dialog owned by EditUserInfoFragment. It locks the
 * tapped view, logs an analytics event and closes the dialog. It then opens a media picker set up
 * for one cropped, compressed 3:4 image, whose result goes to AvatarSelectionListener. The view is
 * unlocked 600 ms later by AvatarReenableClickTask.
 */
package app.profile3;

import android.app.AlertDialog;
import android.view.View;

import com.luck.picture.lib.config.PictureSelectionConfig;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.chat.media.MediaSelectionModel;
import app.chat.media.MediaSelector;

import app.text.AppUtils;

public final class AvatarPickClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final EditUserInfoFragment this$0;
    public final AlertDialog $dialog;

    public AvatarPickClickListener(View $this_apply, EditUserInfoFragment this$0, AlertDialog $dialog) {
        this.$this_apply = $this_apply;
        this.this$0 = this$0;
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(View it) {
        View view = this.$this_apply;
        // Clicks on this view stay blocked until the delayed task at the end of the method runs.
        view.setClickable(false);
        EditUserInfoFragment fragment = this.this$0;
        EventLogger event = EditUserInfoFragment.getEventLogger(fragment);
        // When the fragment has no logger, the event is skipped but the dialog still closes and
        // the picker still opens.
        if (event != null) {
            event.putParam(AppUtils.stripNoiseChars("use$r_a%cti&on"), AppUtils.stripNoiseChars("ava$tar%_se&l"));
            ShowOptions.send(event, false, 3);
        }
        $dialog.dismiss();
        MediaSelectionModel mediaSelector = new MediaSelector(fragment.getActivity(), fragment).type(1);
        mediaSelector.prepare();
        // The options are written onto the config object read after prepare(): compression at
        // quality 30, at most one item, no GIFs and cropping on.
        PictureSelectionConfig selectionConfig = mediaSelector.config;
        selectionConfig.isCompress = true;
        selectionConfig.compressQuality = 30;
        selectionConfig.maxSelectNum = 1;
        selectionConfig.isGif = false;
        selectionConfig.enableCrop = true;
        mediaSelector.setAspectRatio(3, 4);
        // In interview mode the camera entry is switched off.
        if (app.collect.AppUtils.isInterviewMode()) {
            selectionConfig.isCamera = false;
        }
        mediaSelector.setListener(new AvatarSelectionListener(fragment));
        // Debounce: the view becomes clickable again after a short delay.
        view.postDelayed(new AvatarReenableClickTask(view), 600L);
    }
}
