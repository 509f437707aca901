/*
 * Passes a picked media list to UpdateAvatarActivity.handleSelectedMedia, then logs a gallery
 * event with the first item's text as a parameter; reset and cancel are ignored.
 */
package app.flow2;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.profile.avatar.UpdateAvatarActivity;
import app.text.AppUtils;

import com.luck.picture.lib.entity.LocalMedia;

import app.picker.AuthCallback;

import java.util.List;

public final class MediaSelectionListener implements AuthCallback {
    public final UpdateAvatarActivity owner;

    public MediaSelectionListener(UpdateAvatarActivity updateAvatarActivity) {
        this.owner = updateAvatarActivity;
    }

    @Override
    public final void onMediaSelected(List list) {
        UpdateAvatarActivity.handleSelectedMedia(this.owner, list);
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("inf$o_a%vat&ar_'gal(ler)y_p*ic"));
        String paramKey = AppUtils.stripNoiseChars("inf$o_a%vat&ar_'loc(al");
        // This runs after handleSelectedMedia, so an empty list has already been handed over by
        // the time get(0) throws.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        String mediaText = localMedia != null ? localMedia.toString() : null;
        // A null first item still logs the event, using a fallback value in place of its text.
        if (mediaText == null) {
            mediaText = AppUtils.stripNoiseChars("");
        }
        logger.putParam(paramKey, mediaText);
        ShowOptions.show(logger, false, 3);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onCancel() {
    }
}
