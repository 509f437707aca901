/*
 * Serves two unrelated callbacks over the same pair of stored objects, so the constructor
 * arguments must suit the callback in use. As an ExoPlayer ListenerSet event, it delivers a
 * downstream format change with the pair as event time and media load data. As an adapter item
 * click, it builds preview data from a UserInfoVideoActivity's album items and logs an album
 * preview event. It then starts UserContentShowActivity at the clicked position.
 */
package app.click;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.call.preview.UserContentShowActivity;
import app.call.preview.UserInfoVideoActivity;

import app.analytics.EventLogger;

import app.collect.AppUtils;

import app.handlers.LogFormat.LogMessages;

import analytics.params.ComposeMeasureHelper;
import analytics.params.StringLayoutUtils;

import analytics.sender.ShowOptions;

import app.text.StringDecoder;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import android.view.View;

import java.util.ArrayList;

public final class MediaPreviewListener implements BaseQuickAdapter.OnItemClickListener, ListenerSet.Event {

    public MediaPreviewListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object first;
    public final Object second;

    // 类型：Event
    @Override
    public final void invoke(Object obj) {
        // nY (shrunk): the collector's posted (event time, media load data) event, a private lambda of the
        // served ExoPlayer; its name doesn't show which event: the downstream format change taken.
        ((AnalyticsListener) obj).onDownstreamFormatChanged((AnalyticsListener.EventTime) first, (MediaLoadData) second);
    }

    // 类型：OnItemClickListener
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For item clicks both fields must be UserInfoVideoActivity; first supplies the album and
        // user data, and second is the activity the preview is launched from.
        UserInfoVideoActivity activity = (UserInfoVideoActivity) first;
        UserInfoVideoActivity fromActivity = (UserInfoVideoActivity) second;
        int placeholder = UserInfoVideoActivity.placeholder;
        // Holds PreviewMediaData in album order, so entry i matches adapter item i up to the first
        // failed conversion.
        ArrayList mediaList = new ArrayList<>();

        // Stops at the first item that cannot be turned into preview data
        for (ContentData content : activity.getAlbumAdapter().items) {
            try {
                mediaList.add(content.toPreviewMediaData());
            } catch (Exception e) {
                String TAG;
                AppLogger logger = AppLogger.INSTANCE;
                TAG = StringDecoder.decode("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger, TAG);
                break;
            }
        }

        String mediaType;
        // If conversion stopped early, positions past the partial list use the decoded fallback
        // type. For example, with 5 items and a failure at index 2, mediaList holds 2 entries, and
        // positions 2 through 4 fall back.
        if (position < mediaList.size() && mediaList.size() > 0) {
            mediaType = ((PreviewMediaData) mediaList.get(position)).getMediaType();
        } else {
            mediaType = StringDecoder.decode("");
        }

        // This reads the adapter items directly rather than mediaList, so position must lie within
        // the adapter's list.
        ContentData item = activity.getAlbumAdapter().items.get(position);
        if (item != null) {
            EventLogger event = new EventLogger(StringDecoder.decode("use$r_p%ro_&alb'um_(pre)vie*w"));
            LogMessages.putParams(event, StringDecoder.decode("tar$get%_ui&d"), activity.targetUid, "alb$um_%typ&e", mediaType);
            String itemKey = StringLayoutUtils.putTranslatedAndGet("pro$fil%e", event, StringDecoder.decode("fro$m"), "ite$m_i%d");

            ArrayList<ContentAttach> attachment = item.getAttachment();
            ContentAttach attach;
            String resourceId;
            // Only the first attachment is consulted; a null list, an empty list, a null first
            // entry or a null id all take the decoded fallback instead.
            if (attachment == null || attachment.isEmpty() || (attach = attachment.get(0)) == null
                    || (resourceId = attach.getResourceId()) == null) {
                resourceId = StringDecoder.decode("");
            }

            event.putParam(itemKey, resourceId);
            // The event is sent only for a non-null item, but the preview below starts either way.
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        }

        int index = UserContentShowActivity.DEFAULT_INDEX;
        Integer startPosition = position;
        String targetUid = activity.targetUid;
        UserProperties properties = activity.userInfo;
        // Stays null, not false, when the activity has no user properties.
        Boolean canExperienceCall = properties != null ? Boolean.valueOf(properties.getCanExperienceCall()) : null;

        UserInfo info;
        boolean hasRelation;
        // True only in interview mode, when user info is present and reports a relation; every
        // other case gives false.
        if (AppUtils.isInterviewMode() && (info = activity.userInfo) != null && info.hasRelation()) {
            hasRelation = true;
        } else {
            hasRelation = false;
        }

        String from = StringDecoder.decode("fro$m_p%rof&ile");
        // Launches from the second stored activity, passing the clicked position as the start and
        // the list built above, which may be shorter than the album.
        UserContentShowActivity.Launcher.start(fromActivity, startPosition, mediaList, false, targetUid, canExperienceCall, hasRelation, from, 24);
    }
}
