/*
 * Reports the outcome of one live-wall picture load started by LiveWallAdapter. A failure is
 * logged with uid, picture URL and error message, and is sent to AnalyticsReporter only when uid
 * and URL are both non-empty. A success marks the picture as loaded in the adapter's shared
 * loadedPics map and posts an ImageLoadEvent on the app event bus.
 */
package app.ui;

import app.analytics2.AnalyticsReporter;
import app.util3.AppLogger;
import app.event2.ImageLoadEvent;
import app.eventbus.AppEventBus;
import com.bumptech.glide.load.DataSource;
import app.imageload.ImageLoader;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.bumptech.glide.load.engine.GlideException;

public final class PicLoadCallback implements ImageLoader.LoadListener {

    public final String uid;

    public final String picUrl;

    public final LiveWallAdapter adapter;

    /**
     * LiveWallAdapter passes the game id in this position, and it is forwarded in the game id slot
     * of recordPicLoaded.
     */
    public final String liveId;

    public final UserInfo userInfo;

    public PicLoadCallback(String uid, String picUrl, LiveWallAdapter adapter, String liveId, UserInfo userInfo) {
        this.uid = uid;
        this.picUrl = picUrl;
        this.adapter = adapter;
        this.liveId = liveId;
        this.userInfo = userInfo;
    }

    @Override
    public final void onLoadFailed2(GlideException e) {
        String tag = LiveWallAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.stripNoiseChars("loa$dIm%age&Wal'lFa(il )uid*:"));
        String uid = this.uid;
        unnamed.FragmentedMp4Factory.appendTwoStrings(builder, uid, ", p$ic:");
        String picUrl = this.picUrl;
        unnamed.FragmentedMp4Factory.appendTwoStrings(builder, picUrl, ", e$rro%r:");
        AppLogger.info(tag, builder.append(e != null ? e.getMessage() : null).append(StringDecoder.stripNoiseChars(", ")).toString());
        // The failure is always logged, but it is reported only when both uid and URL are
        // non-empty, the same condition recordPicLoaded requires.
        if (uid == null || uid.length() == 0 || picUrl == null || picUrl.length() == 0) {
            return;
        }
        AnalyticsReporter.reportLiveView(StringDecoder.stripNoiseChars("pic$ lo%ad &fai'l"), this.uid, this.picUrl, null, null, null, null, null, null, null, null, null, 16376);
    }

    @Override
    public final void onResourceReady2(DataSource b) {
        if (uid == null || uid.length() == 0) {
            return;
        }
        if (picUrl == null || picUrl.length() == 0) {
            return;
        }
        long reqId = userInfo.getReqId();
        String roomLiveId = userInfo.getLiveId();
        // Writes true under the same uid, URL, game id, live id and request id that convert stored
        // as false. The live id and request id are read from the UserInfo now, not at bind time.
        LiveWallAdapter.recordPicLoaded(uid, picUrl, liveId, roomLiveId, reqId, true);
        AppEventBus.post(new ImageLoadEvent(uid, picUrl, StringDecoder.stripNoiseChars("gam$e"), userInfo.getReqId()));
    }
}
