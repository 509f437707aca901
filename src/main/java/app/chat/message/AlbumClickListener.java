/*
 * Opens the full-screen preview when an album thumbnail in a user-info message is tapped. On each
 * tap it builds a preview list from the adapter's contents. It reads the start index from the
 * tapped ImageView's tag and logs a preview event. Then it launches UserContentShowActivity. While
 * CallStateManager reports a private state, the tap is only logged and nothing opens.
 */
package app.chat.message;

import acc.ResourceLookup;

import app.analytics.EventLogger;

import android.view.View;
import android.widget.ImageView;

import app.call.preview.UserContentShowActivity;

import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import Lists.ListJoiner;
import app.util3.AppLogger;
import app.call.report.CallStateManager;
import app.text.AppUtils;
import analytics.sender.ShowOptions;

import java.util.ArrayList;

public final class AlbumClickListener implements View.OnClickListener {
    /**
     * The view that is blocked from further clicks during handling. It is the same ImageView the
     * constructor receives as anchorView.
     */
    public final View anchorView;
    public final UserInfoMessageViewHolder.AlbumAdapter adapter;
    public final ImageView imageView;

    public AlbumClickListener(ImageView anchorView, UserInfoMessageViewHolder.AlbumAdapter adapter, ImageView imageView) {
        this.anchorView = anchorView;
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Clickability is switched off before the branch, so both the logged-only path and the
        // launch path reach the delayed runnable at the end.
        View clickedView = this.anchorView;
        clickedView.setClickable(false);
        if (CallStateManager.Companion.getInstance().privateState.get()) {
            AppLogger.info(AppUtils.stripNoiseChars("Msg$Vie%wHo&lde'rUs(erI)nfo*rma+tio,n") , AppUtils.stripNoiseChars("reg$ist%erE&ven't i(sPr)iva*teC+all, re-tur.n c/lic0k"));
        } else {
            // Each ContentData is converted in adapter order, so list positions line up with the
            // integer tags set on the thumbnails.
            ArrayList<PreviewMediaData> mutableListOf = new ArrayList<>();
            for (ContentData contentData : this.adapter.contents) {
                mutableListOf.add(contentData.toPreviewMediaData());
            }
            // Only an Integer tag counts as an index. A null tag or a tag of any other type falls
            // back to 0, so a tag of 2 opens at the third item and a missing tag opens at the
            // first.
            Object tag = this.imageView.getTag();
            Integer num = null;
            if (tag instanceof Integer) {
                num = (Integer) tag;
            }
            int intValue = num != null ? num : 0;
            // The target uid is read from the first content item, on the assumption that all items
            // belong to one user. If the list is empty or that uid is null, the fallback string is
            // used.
            ContentData firstOrNull = ListJoiner.firstOrNull(this.adapter.contents);
            String uid = firstOrNull != null ? firstOrNull.getUid() : null;
            if (uid == null) {
                uid = AppUtils.stripNoiseChars("");
            }
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("use$r_p%ro_&alb'um_(pre)vie*w"));
            // The nested call receives the logger, the uid and a second key, and its return value
            // serves as the key for the media type. That media type is taken from the item at the
            // start index.
            eventLogger.putParam(ResourceLookup.putParamAndNextKey("tar$get%_ui&d", eventLogger, uid, "alb$um_%typ&e"),
                    mutableListOf.get(intValue).getMediaType());
            eventLogger.putParam(AppUtils.stripNoiseChars("fro$m"), AppUtils.stripNoiseChars("mes$sag%e"));
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            // The same start index and list go to the preview screen, so it opens on the tapped
            // item.
            UserContentShowActivity.Launcher.start(this.adapter.context, intValue, mutableListOf, false, uid, Boolean.FALSE, false, AppUtils.stripNoiseChars("fro$m_m%ess&age"), 24);
        }
        // The view stays unclickable at least until this runnable runs 600 ms later, so repeated
        // taps inside that window do nothing.
        clickedView.postDelayed(new ClickReenableRunnable(clickedView), 600L);
    }
}
