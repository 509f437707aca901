/*
 * Reports the outcome of one user picture load. A failure is logged and, when uid and URL are
 * non-empty, sent as an analytics event carrying the error message, picture URL and target uid. A
 * success looks up a timing CacheEntry in CountdownModel.cache under a RoomInfo2 key built from
 * the user's fields. Only when an entry exists does it stamp the end time, mark it finished,
 * record whether the data came from the network, write it back, log the duration and post an
 * ImageLoadEvent.
 */
package app.ui;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;
import Builders.BooleanAppender;
import app.util3.AppLogger;
import app.event2.ImageLoadEvent;
import app.eventbus.AppEventBus;
import app.handlers.LogFormat;
import com.bumptech.glide.load.DataSource;
import app.imageload.ImageLoader;
import app.room.CacheEntry;
import app.room.RoomInfo2;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.bumptech.glide.load.engine.GlideException;

public final class UserPicLoadCallback implements ImageLoader.LoadListener {

    public final UserInfo userInfo;
    public final String picUrl;

    public UserPicLoadCallback(UserInfo userInfo, String picUrl) {
        this.userInfo = userInfo;
        this.picUrl = picUrl;
    }

    @Override
    public final void onLoadFailed2(GlideException e) {
        String tag = StringDecoder.stripNoiseChars("Ima$geW%all&Ada'pte(r");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.stripNoiseChars("loa$dIm%age&Wal'lFa(il )uid*:"));
        builder.append(this.userInfo.getUid());
        builder.append(StringDecoder.stripNoiseChars(", p$ic:"));
        unnamed.FragmentedMp4Factory.appendTwoStrings(builder, this.picUrl, ", e$rro%r:");
        AppLogger.info(tag, builder.append(e != null ? e.getMessage() : null).toString());
        // The log line is written for every failure, but the analytics event is skipped when the
        // uid is empty or the URL is null or empty.
        if (this.userInfo.getUid().length() <= 0 || this.picUrl == null || this.picUrl.length() <= 0) {
            return;
        }
        EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("pic$_wa%ll_&pic'_fa(il"));
        LogFormat.addFields(event, StringDecoder.stripNoiseChars("msg"), e != null ? e.getMessage() : null, "pic$_ur%l", this.picUrl);
        event.putParam(StringDecoder.stripNoiseChars("tar$get%_ui&d"), this.userInfo.getUid());
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
    }

    @Override
    public final void onResourceReady2(DataSource b) {
        // Success with an empty uid or a missing URL records nothing.
        if (this.userInfo.getUid().length() <= 0 || this.picUrl == null || this.picUrl.length() <= 0) {
            return;
        }

        String uid = this.userInfo.getUid();
        long reqId = this.userInfo.getReqId();
        int callRebateMinute = this.userInfo.getCallRebateMinute();
        String url = this.picUrl;
        String stripNoiseChars = StringDecoder.stripNoiseChars("");
        // The key must match the one used when the load's start was cached. It uses uid, URL, call
        // rebate minutes, request id and the decoder's output for an empty input, with null or 0
        // elsewhere.
        RoomInfo2 roomInfo2 = new RoomInfo2(uid, url, null, 0, null, callRebateMinute, reqId, stripNoiseChars, null, 284);

        Object loadingDuration = CountdownModel.cache.get(roomInfo2);
        CacheEntry loadingDuration2;
        // A missing entry means no start was recorded for this key, so the method ends without
        // logging or posting anything.
        if (loadingDuration == null) {
            loadingDuration2 = null;
        } else {
            loadingDuration2 = (CacheEntry) loadingDuration;
        }

        if (loadingDuration2 != null) {
            CacheEntry loadingDuration3 = loadingDuration2;
            loadingDuration3.endTime = System.currentTimeMillis();
            loadingDuration3.finished = true;
            // The load counts as from the network only when Glide reports DataSource.REMOTE;
            // memory, disk and local sources count as not remote.
            loadingDuration3.fromRemote = b == DataSource.REMOTE;
            CountdownModel.cache.put(roomInfo2, loadingDuration3);
            AppLogger logger = AppLogger.instance;
            String stripNoiseChars2 = StringDecoder.stripNoiseChars("Ima$geW%all&Ada'pte(r");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.stripNoiseChars("end$ lo%adI&mag'e i(sFr)omN*et="));
            BooleanAppender.append(builder, loadingDuration3.fromRemote, " lo$adi%ngD&ura'tio(n=");
            logger.debug(
                    stripNoiseChars2, builder.append(loadingDuration3.endTime - loadingDuration3.startTime)
                            .append(StringDecoder.stripNoiseChars(" pi$cUr%l=")).append(url).toString());

            // The event carries the duration end minus start. For example, a start of 1000 and an
            // end of 1350 give 350 milliseconds, along with the request id, the remote flag and
            // the picture URL.
            AppEventBus.post(new ImageLoadEvent(this.userInfo.getUid(), loadingDuration3.endTime - loadingDuration3.startTime,
                    this.userInfo.getReqId(), b == DataSource.REMOTE, this.picUrl, StringDecoder.stripNoiseChars("ima$ge")));
        }
    }
}
