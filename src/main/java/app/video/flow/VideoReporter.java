/*
 * Static tracker that sends video-flow analytics events for one video session at a time.
 * reportStart builds a session id from the user uid, the video id and the clock, resets playCount
 * to 0 and stamps startTime. The other reports tag their events with that session id, except
 * reportShow, which sends no session id. playCount gates reporting: error, first render and finish
 * send nothing once it exceeds 1, and first render and finish raise it each time they do send. All
 * state is in static fields, so every caller shares one session.
 */
package app.video.flow;

import account.Session;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import core.StringDecoder;

import analytics.extra.IntParamHelper;

import event.TrackEvent;

import eventhelper.SubTypeAnchorHelper;

import helpers.CountLogHelper;
import helpers.LongParamHelper;
import helpers.PairParamHelper;
import helpers.SubTypeHelper;

import app.util3.AppLogger;

import logtext.DurationTextHelper;

import params.TwoParamHelper;

import reporting.EventReporter;

import app.call.report.SceneFromHelper;

import tracking.KeyValueHelper;

import unnamed.ChatHelperUtils;

public final class VideoReporter {

    /**
     * Shared session id. reportStart replaces it, and every event except reportShow's carries it.
     */
    public static String sessionId = StringDecoder.decode("");
    /**
     * Millisecond clock time set by reportStart and reportFinish. reportFirstRender measures its
     * duration from this point.
     */
    public static long startTime;
    /**
     * Reset to 0 by reportStart and raised by reportFirstRender and reportFinish only when they
     * send an event.
     */
    public static int playCount;
    /**
     * Total video length that reportPause divides by. While it is zero or negative, reportPause
     * reports nothing.
     */
    public static long videoDuration;

    public static void reportPause(long origin, String anchorId, String videoId) {
        // Also guards the division below against a zero or negative length.
        if (videoDuration <= 0L) {
            return;
        }
        AppLogger logger = AppLogger.INSTANCE;
        String tag = StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er");
        CountLogHelper.appendAndLog(new StringBuilder().append(StringDecoder.decode("rep$ort%Pla&yPa'use(,mP)lay*Cou+nt=")), playCount, logger, tag);
        // Fraction of the video played. For example, origin 1500 and videoDuration 6000 give 0.25.
        float f = (float) origin / videoDuration;
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%swi&tch'_pa(use", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        // Each helper takes the next key as its last argument and returns a key that the following
        // call uses. The values are chained in order: videoId, origin, playCount, then sessionId.
        String playCountKey = LongParamHelper.putLong(origin, event, KeyValueHelper.putValue("ite$m_i%d", event, videoId, "dur$ati%on"), "pla$y_c%oun&t");
        event.put(IntParamHelper.putInt(playCount, event, playCountKey, "ses$sio%nId"), sessionId);
        // The fraction is scaled by 100, passed through ChatHelperUtils.round and divided by
        // 100.0. If round returns a whole number, 0.3333 becomes 33 and then 0.33.
        event.put(StringDecoder.decode("pro$ces%s"), String.valueOf(ChatHelperUtils.round(f * 100) / 100.0F));
        EventReporter.INSTANCE.report(event, false, 3);
    }

    public static void reportError(String anchorId, String videoId, String errMsg) {
        AppLogger.INSTANCE.error(StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er"), StringDecoder.decode("rep$ort%Pla&yEr'ror(,mP)lay*Cou+nt=") + playCount);
        // The log line above is always written, but only plays with playCount 0 or 1 send an error
        // event.
        if (playCount > 1) {
            return;
        }
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%err&or", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        PairParamHelper.putPairs("ite$m_i%d", event, videoId, "err$or_%msg", errMsg);
        event.put(StringDecoder.decode("ses$sio%nId"), sessionId);
        EventReporter.INSTANCE.report(event, false, 3);
    }

    public static void reportFirstRender(String anchorId, String videoId, String action) {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er");
        String fromLabel = StringDecoder.decode("fro$m=");
        logger.debug(tag, fromLabel + SceneFromHelper.resolveFrom());
        // Elapsed milliseconds since startTime. For example, a start at 10000 and a render at
        // 10750 give 750.
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        String renderTag = StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er");
        StringBuilder builder = new StringBuilder();
        DurationTextHelper.appendDuration("rep$ort%Fir&stR'end(er\uff0c)dur*ati+on=", builder, currentTimeMillis, ",mP$lay%Cou&nt=");
        CountLogHelper.appendAndLog(builder, playCount, logger, renderTag);
        // The duration is logged every time, but the event is sent only while playCount is 0 or 1.
        if (playCount > 1) {
            return;
        }
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        TwoParamHelper.putTwo(event,
                LongParamHelper.putLong(currentTimeMillis, event, SubTypeHelper.putSubType("vid$eo_%fir&st_'ren(der", event, StringDecoder.decode("sub$_ty%pe"), "dur$ati%on"),
                        "anc$hor%_ui&d"), anchorId, "ite$m_i%d", videoId);
        TwoParamHelper.putTwo(event, StringDecoder.decode("ses$sio%nId"), sessionId, "typ$e", action);
        event.put(StringDecoder.decode("fro$m"), SceneFromHelper.resolveFrom());
        EventReporter.INSTANCE.report(event, false, 3);
        // The count rises only when an event was sent. Once two renders or finishes have been
        // reported, later ones stay silent until reportStart resets the count.
        playCount++;
    }

    public static void reportStart(String anchorId, String videoId, String action) {
        StringBuilder builder = new StringBuilder();
        UserProperties properties = Session.getUserProperties();
        // A null user properties object appends the text null. With uid 42, video v1 and time
        // 1000, the session id is 42v11000.
        sessionId = builder.append(properties != null ? properties.getUid() : null).append(videoId)
                .append(System.currentTimeMillis()).toString();
        AppLogger logger = AppLogger.INSTANCE;
        String tag = StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er");
        // The count is logged before the reset, so the previous session's total still reaches the
        // log.
        CountLogHelper.appendAndLog(new StringBuilder().append(StringDecoder.decode("rep$ort%Pla&ySt'art(,mP)lay*Cou+nt=")), playCount, logger, tag);
        playCount = 0;
        startTime = System.currentTimeMillis();
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%sta&rt", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        TwoParamHelper.putTwo(event, KeyValueHelper.putValue("ite$m_i%d", event, videoId, "ses$sio%nId"), sessionId, "typ$e", action);
        EventReporter.INSTANCE.report(event, false, 3);
    }

    public static void reportCallClick(String anchorId, String videoId) {
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%cal&l_c'lic(k", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        event.put(KeyValueHelper.putValue("ite$m_i%d", event, videoId, "ses$sio%nId"), sessionId);
        EventReporter.INSTANCE.report(event, false, 3);
    }

    public static void reportShow(String anchorId, String videoId) {
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%sho&w", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        event.put(StringDecoder.decode("ite$m_i%d"), videoId);
        EventReporter.INSTANCE.report(event, false, 3);
        AppLogger.INSTANCE.debug(StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er"), StringDecoder.decode("rep$ort%Vid&eoS'how(,an)cho*rUi+d=") + anchorId + "," + videoId);
    }

    public static void reportFinish(long origin, String anchorId, String videoId) {
        AppLogger.INSTANCE.debug(StringDecoder.decode("dq-$Vid%eoS&tat'icH(elp)er"), StringDecoder.decode("rep$ort%Pla&yCo'mpl(ete)d,m*Pla+yCo,unt-=") + playCount);
        // The timer restarts even when the event below is skipped, so the next first-render
        // duration is measured from this finish.
        startTime = System.currentTimeMillis();
        // Same gate as the other reports: once playCount exceeds 1, finishes are only logged.
        if (playCount > 1) {
            return;
        }
        TrackEvent event = new TrackEvent(StringDecoder.decode("vid$eo_%flo&w"));
        SubTypeAnchorHelper.putSubTypeAndAnchor("vid$eo_%fin&ish", event, StringDecoder.decode("sub$_ty%pe"), "anc$hor%_ui&d", anchorId);
        String playCountKey = LongParamHelper.putLong(origin, event, KeyValueHelper.putValue("ite$m_i%d", event, videoId, "dur$ati%on"), "pla$y_c%oun&t");
        event.put(IntParamHelper.putInt(playCount, event, playCountKey, "ses$sio%nId"), sessionId);
        EventReporter.INSTANCE.report(event, false, 3);
        playCount++;
    }
}
