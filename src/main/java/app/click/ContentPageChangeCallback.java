/*
 * Keeps the profile's thumbnail strip in step with a ViewPager2 of album content and logs an
 * analytics event on each page selection. The matching thumbnail is scrolled into view and marked
 * as selected in the album adapter. An event is then built from the profile's role and uid, a role
 * key from AppUtils and the first attachment's resource id, and sent through EventReporter. Pages
 * whose index lies beyond the adapter's item list are ignored.
 */
package app.click;

import account.AppUtils;

import app.ui.UserAlbumAdapter;

import app.analytics.EventLogger;

import app.call.preview.UserInfoVideoActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import analytics.params.EventParams;

import java.util.ArrayList;

import text.StringDecoder;

import tracking.EventReporter;

public final class ContentPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final UserInfoVideoActivity profile;

    public ContentPageChangeCallback(UserInfoVideoActivity profile) {
        this.profile = profile;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        int i2 = UserInfoVideoActivity.placeholder;
        UserInfoVideoActivity activity2 = profile;
        // This bound guards items.get(i) below; with 5 album items and page 7 selected, the method
        // does nothing beyond the super call.
        if (i < activity2.getAlbumAdapter().items.size()) {
            RecyclerView recyclerView = activity2.albumList;
            if (recyclerView == null) {
                recyclerView = null;
            }
            // Smooth scrolling brings the selected thumbnail into view with an animation instead
            // of jumping.
            recyclerView.smoothScrollToPosition(i);
            UserAlbumAdapter albumAdapter = activity2.getAlbumAdapter();
            // The selection is stored before notifyDataSetChanged, so every row that is rebound
            // reads the new position.
            albumAdapter.selectedPosition = i;
            // notifyDataSetChanged rebinds all rows, which also clears the highlight on the
            // previously selected one.
            albumAdapter.notifyDataSetChanged();
            ContentData contentData = activity2.getAlbumAdapter().items.get(i);
            // No event is logged when the item, its attachment list or its first attachment is
            // null, or when the attachment list is empty.
            if (contentData != null) {
                ArrayList<ContentAttach> attachment = contentData.getAttachment();
                if (attachment != null && !attachment.isEmpty()) {
                    // Only the first attachment identifies the item for the event; any further
                    // attachments are not read.
                    ContentAttach contentAttach = attachment.get(0);
                    if (contentAttach != null) {
                        String str = StringDecoder.stripNoiseChars("cli$ck");
                        UserInfo info = activity2.userInfo;
                        // Each of the three strings below falls back to a stripNoiseChars default
                        // when its source is null, so the logger never gets a null value.
                        String statUserRole = info != null ? info.getStatUserRole() : null;
                        if (statUserRole == null) {
                            statUserRole = StringDecoder.stripNoiseChars("");
                        }
                        // Unlike the target role and uid, this role key does not come from the
                        // profile being viewed.
                        String roleKey = AppUtils.getRoleKey();
                        UserProperties userProperties = activity2.userInfo;
                        String uid = userProperties != null ? userProperties.getUid() : null;
                        if (uid == null) {
                            uid = StringDecoder.stripNoiseChars("");
                        }
                        String resourceId = contentAttach.getResourceId();
                        if (resourceId == null) {
                            resourceId = StringDecoder.stripNoiseChars("");
                        }
                        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("pro$fil%e_p&age's_t(hum)bna*il_+cli,ck"));
                        EventParams.putPair("eve$nt_%act&ion", eventLogger, str, "tar$get%_ro&le", statUserRole);
                        EventParams.putPair("rol$e", eventLogger, roleKey, "tar$get%_ui&d", uid);
                        eventLogger.put(StringDecoder.stripNoiseChars("ite$m_i%d"), resourceId);
                        EventReporter.INSTANCE.report(eventLogger, false, 3);
                    }
                }
            }
        }
    }
}
