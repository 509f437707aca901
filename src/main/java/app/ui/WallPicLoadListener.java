/*
 * Reports the outcome of one wall picture load for a user, holding the uid, url, adapter, tag,
 * label and UserInfo it was created with. A failure is logged and, when the uid and url are
 * non-empty, sent as a live-view analytics event with the adapter's preview mode and last tag. A
 * success is recorded with LiveWallAdapter2.putRecord and announced as an ImageLoadEvent on the
 * EventBus.
 */
package app.ui;

import app.analytics2.AnalyticsReporter;
import app.event2.ImageLoadEvent;
import app.eventbus.EventBus;
import app.imageload.ImageLoader;
import app.text.StringDecoder;
import app.util3.AppLogger;
import com.bumptech.glide.load.DataSource;
import unnamed.StringBuilderHelper;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.bumptech.glide.load.engine.GlideException;

public final class WallPicLoadListener implements ImageLoader.LoadListener {
    public final String userId;
    public final String picUrl;
    public final LiveWallAdapter2 liveInfo;
    public final String tag;
    public final String label;
    public final UserInfo userInfo;

    public WallPicLoadListener(String userId, String picUrl, LiveWallAdapter2 liveInfo, String str, String str2, UserInfo userInfo) {
        this.userId = userId;
        this.picUrl = picUrl;
        this.liveInfo = liveInfo;
        this.tag = str;
        this.label = str2;
        this.userInfo = userInfo;
    }

    @Override
    public final void onLoadFailed2(GlideException exception) {
        AppLogger logger = AppLogger.INSTANCE;
        String logTag = StringDecoder.decode("xhs$-Li%veW&all'Ada(pte)r");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("loa$dIm%age&Wal'lFa(il )uid*:"));
        String userId = this.userId;
        StringBuilderHelper.appendPair(builder, userId, ", p$ic:");
        String picUrl = this.picUrl;
        StringBuilderHelper.appendPair(builder, picUrl, ", e$rro%r:");
        // The exception message is appended as null when Glide gives no exception.
        logger.debug(logTag, builder.append(exception != null ? exception.getMessage() : null).append(StringDecoder.decode(", ")).toString());
        if (userId.length() > 0 && picUrl != null && picUrl.length() != 0) {
            LiveWallAdapter2 liveWallAdapter2 = this.liveInfo;
            // Preview mode is sent in its string form, true or false.
            String string = String.valueOf(liveWallAdapter2.isPreviewMode);
            // A null last tag or label is sent as StringDecoder.decode("") rather than null.
            String liveSrc = liveWallAdapter2.mLastTag;
            if (liveSrc == null) {
                liveSrc = StringDecoder.decode("");
            }
            String label = this.label;
            if (label == null) {
                label = StringDecoder.decode("");
            }
            AnalyticsReporter.reportLiveView(StringDecoder.decode("pic$_lo%ad_&fai'l"),
                    this.userId,
                    this.picUrl,
                    string,
                    null,
                    null,
                    null,
                    null,
                    label,
                    null,
                    liveSrc,
                    null,
                    11248);
        }
    }

    @Override
    public final void onResourceReady2(DataSource dataSource2) {
        // Without a uid and url there is nothing to key the record by, so the success is ignored.
        if (this.userId == null || this.userId.length() == 0 || picUrl == null || picUrl.length() == 0) {
            return;
        }
        // putRecord is called with true on this success path; reqId and liveId are read from
        // userInfo when the load finishes, not when the listener was created.
        LiveWallAdapter2.putRecord(this.userId,
                this.picUrl,
                this.tag,
                this.label,
                true,
                this.userInfo.getReqId(), this.userInfo.getLiveId());
        // The event carries the same uid, url and reqId as the record just stored.
        EventBus.post(new ImageLoadEvent(this.userId, this.picUrl, StringDecoder.decode("liv$e"), this.userInfo.getReqId()));
    }
}
