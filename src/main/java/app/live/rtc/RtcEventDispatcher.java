/*
 * Receives the RTC engine's callbacks by subclassing IRtcEngineEventHandler and relays each one to
 * the RtcEventListener objects in the public listeners list, in list order. Most overrides call
 * the superclass method first. Some then write a log line built from the callback's arguments
 * through the app's logging helpers. Each relaying override then walks the list with a fresh
 * iterator and calls one listener method. A listener that throws an Exception has the failure
 * logged, and that callback goes no further down the list. Listeners added to the list receive
 * only callbacks that arrive after they are added.
 */
package app.live.rtc;

import analytics.params.LogHelper;

import app.handlers.LogMessages;

import logging.Logger;

import analytics.params.ComposeMeasureHelper;

import text.TextHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class is final and holds no state besides the listener list. Each callback's only effects
 * are the superclass call, logging, and listener calls.
 */
public final class RtcEventDispatcher extends IRtcEngineEventHandler {
    /**
     * The list is public and mutable, and whoever adds to it decides the call order, because
     * insertion order is iteration order. Being an ArrayList, it accepts duplicates, and a
     * listener added twice is called twice per event. A null entry makes the listener call throw
     * NullPointerException. That exception is caught like any other and ends that dispatch. If the
     * list is changed structurally during a dispatch, the next call to next() can throw
     * ConcurrentModificationException, which the same catch logs.
     */
    public final ArrayList<RtcEventListener> listeners = new ArrayList<>();

    @Override
    public final void onAudioEffectFinished(int soundId) {
        super.onAudioEffectFinished(soundId);
        // A new iterator is taken for every callback. With an empty list the loop body never runs,
        // and the callback does nothing beyond the superclass call.
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Both next() and the listener call sit inside the try. A
                // ConcurrentModificationException from the iterator and a NullPointerException
                // from a null entry are therefore logged in the same way as a listener's own
                // exception.
                iterator.next().onSoundEffectFinished(soundId);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                // Every failure in this class is reported the same way: a new StringBuilder, the
                // caught exception, Logger.ReportLogger and the stripped tag are handed to
                // ComposeMeasureHelper.logException.
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                // Returning ends the dispatch. With listeners [A, B, C], if B throws, then A has
                // already handled the event, B's exception is logged, and C never sees this sound
                // id.
                return;
            }
        }
    }

    @Override
    public final void onAudioMixingStateChanged(int state, int errorCode) {
        super.onAudioMixingStateChanged(state, errorCode);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The mixing state and error code reach each listener unchanged and in the same
                // order.
                iterator.next().onAudioMixingStateChanged(state, errorCode);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        StringBuilder sb = new StringBuilder();
        // The log text is assembled in two helper calls that share one builder. appendFields adds
        // the channel and old state, and appendTwoIntsTranslated then adds the new state and
        // elapsed time.
        LogMessages.appendFields("aud$io %pub&lis'h c(han)ge *cha+nne,l:", sb, channel, ",ol$dSt%ate&:", oldState);
        ComposeMeasureHelper.appendTwoIntsTranslated(",ne$wSt%ate&:", sb, newState, ",el$aps%ed:", elapseSinceLastState);

        // The line is logged before any listener runs, so it is recorded even when a listener
        // later throws.
        Logger.info(tag, sb.append(' ').toString());
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // All four publish-state values are forwarded unchanged.
                iterator.next().onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // Only the routing value is handed, with the tag, to TextHelper.appendIntEncoded. There is
        // no loop here, so listeners are never told of a route change through this callback.
        TextHelper.appendIntEncoded("aud$io %rou&tin'g:", new StringBuilder(), routing, tag);
    }

    @Override
    public final void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapseSinceLastState) {
        super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        StringBuilder sb = new StringBuilder();
        // The log covers channel, uid, old and new state, and elapsed time. It is built across
        // appendFields, appendTwoIntsTranslated, and the final append chain on the same builder.
        LogMessages.appendFields("aud$io %sub&scr'ibe( ch)ang*e c+han,nel-:", sb, channel, ",ui$d:", uid);
        ComposeMeasureHelper.appendTwoIntsTranslated(",ol$dSt%ate&:", sb, oldState, ",ne$wSt%ate&:", newState);
        Logger.info(tag, sb.append(AppUtils.stripNoiseChars(",el$aps%ed:")).append(elapseSinceLastState).append(' ').toString());
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Listeners are called through their no-argument onRejoin, so none of the
                // subscribe-state values reach them.
                iterator.next().onRejoin();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The same speakers array instance goes to every listener. If one listener changes
                // it in place, the listeners after it see the changed contents.
                iterator.next().onAudioVolumeIndication(speakers, totalVolume);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        Logger logger = Logger.ReportLogger;
        String str = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // ListLoopHelper.format puts state and code into one string, which is logged at info level
        // before dispatch.
        Logger.info(str, ListLoopHelper.format("onC$han%nel&Med'iaR(ela)ySt*ate+Cha,nge-d s.tat/e=", new StringBuilder(), state, ",co$de=", code));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Both relay values are passed on in the order the engine supplied them.
                iterator.next().onChannelMediaRelayStateChanged(state, code);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // This callback carries no data, and listeners are notified through their
                // no-argument onCameraReady.
                iterator.next().onCameraReady();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The connection state and reason are forwarded unchanged, and nothing is logged
                // for this callback.
                iterator.next().onConnectionStateChanged(state, reason);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onError(int error) {
        super.onError(error);
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // The error code is concatenated onto the stripped message and written at error level
        // before any listener is called.
        Logger.ReportLogger.error(tag, AppUtils.stripNoiseChars("onE$rro%r e&rr=") + error);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Listeners receive the engine error code through their single-int
                // onAudioEffectFinished method.
                iterator.next().onAudioEffectFinished(error);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] agoraFacePositionInfos) {
        super.onFacePositionChanged(imageWidth, imageHeight, agoraFacePositionInfos);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The face-position array is shared by reference with every listener, and so are
                // the image width and height.
                iterator.next().onFacePositions(imageWidth, imageHeight, agoraFacePositionInfos);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstLocalVideoFrame(Constants.VideoSourceType videoSourceType, int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(videoSourceType, width, height, elapsed);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // None of the frame's source type, size, or elapsed time is passed on. Listeners
                // get the no-argument onLeaveChannelDone.
                iterator.next().onLeaveChannelDone();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstLocalVideoFramePublished(Constants.VideoSourceType videoSourceType, int elapsed) {
        super.onFirstLocalVideoFramePublished(videoSourceType, elapsed);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Listeners are called through onPublishStopped with no arguments. The source type
                // and elapsed time stay here.
                iterator.next().onPublishStopped();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        super.onFirstRemoteAudioDecoded(uid, elapsed);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // Only the uid is handed to appendIntEncoded. The elapsed value is not part of this log
        // text, but it is forwarded below.
        TextHelper.appendIntEncoded("onF$irs%tRe&mot'eAu(dio)Dec*ode+d u,id:", new StringBuilder(), uid, tag);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and elapsed time reach listeners through onUserJoined.
                iterator.next().onUserJoined(uid, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstRemoteAudioFrame(int uid, int elapsed) {
        super.onFirstRemoteAudioFrame(uid, elapsed);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // As in the decoded-audio callback, only the uid goes into the log text.
        TextHelper.appendIntEncoded("onF$irs%tRe&mot'eAu(dio)Fra*me +uid,:", new StringBuilder(), uid, tag);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and elapsed time are forwarded as the two int arguments of
                // onAudioRouteChanged.
                iterator.next().onAudioRouteChanged(uid, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // LogHelper.logWithInt receives the logger and tag together with the uid. Width, height
        // and elapsed time are not passed to it.
        LogHelper.logWithInt("onF$irs%tRe&mot'eVi(deo)Dec*ode+d,u,id=", new StringBuilder(), uid, logger, tag);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // All four values, uid, width, height and elapsed, are forwarded in that order to
                // onVideoSizeChanged.
                iterator.next().onVideoSizeChanged(uid, width, height, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // The uid and elapsed time are formatted into the info line. Width and height appear only
        // in the forwarded call.
        Logger.info(tag, ListLoopHelper.format("onF$irs%tRe&mot'eVi(deo)Fra*me,+uid,=", new StringBuilder(), uid, ",el$aps%ed=", elapsed));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The four frame values go to listeners through onNetworkQuality in the engine's
                // order.
                iterator.next().onNetworkQuality(uid, width, height, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // There is no superclass call here, and listeners are notified before anything is logged.
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                iterator.next().onChannelJoined(channel, uid, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                // This loop uses break rather than return, so the log statement after it still
                // runs when a listener throws.
                break;
            }
        }
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        StringBuilder sb = new StringBuilder();
        LogMessages.appendFields("onJ$oin%Cha&nne'lSu(cce)ss *cha+nne,l=", sb, channel, ",ui$d=", uid);
        // The logged size counts registered listeners, not the ones actually notified. With two
        // listeners where the first throws, only the first is called, yet the line still reports a
        // size of 2. With no listeners it reports 0.
        Logger.info(tag, sb.append(AppUtils.stripNoiseChars(",el$aps%ed=")).append(elapsed).append(AppUtils.stripNoiseChars(" mE$ven%tHa&ndl'ers(.si)ze=")).append(this.listeners.size()).toString());
    }

    @Override
    public final void onLastmileQuality(int quality) {
        super.onLastmileQuality(quality);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The last-mile quality value is forwarded unchanged.
                iterator.next().onLastmileQuality(quality);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The RtcStats argument is not forwarded. Listeners get the no-argument onWarning.
                iterator.next().onWarning();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                // Here too, break keeps the debug line below reachable after a listener failure,
                // so leaving the channel is always logged.
                break;
            }
        }
        Logger.ReportLogger.debug(AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy"), AppUtils.stripNoiseChars("onL$eav%eCh&ann'el"));
    }

    @Override
    public final void onLocalAudioStateChanged(int state, int error) {
        super.onLocalAudioStateChanged(state, error);
        // The debug line is formatted with the error first and the state second, which is the
        // reverse of the parameter order.
        Logger.ReportLogger.debug(AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy"), ListLoopHelper.format("onL$oca%lAu&dio'Sta(teC)han*ged+ er,ror-=", new StringBuilder(), error, ",st$ate%=", state));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The forwarded order is state then error, matching the parameters rather than the
                // log line.
                iterator.next().onRemoteVideoStateChangedUid(state, error);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onLocalAudioStats(LocalAudioStats stats) {
        super.onLocalAudioStats(stats);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The local audio stats object is not passed on. Listeners get the no-argument
                // onVideoStopped.
                iterator.next().onVideoStopped();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onLocalVideoStateChanged(Constants.VideoSourceType videoSourceType, int state, int error) {
        super.onLocalVideoStateChanged(videoSourceType, state, error);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        // The video source type is left out of both the log line and the forwarded call, and only
        // state and error are used.
        Logger.info(tag, ListLoopHelper.format("onL$oca%lVi&deo'Sta(teC)han*ged+ st,ate-=", new StringBuilder(), state, ",re$aso%n=", error));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Listeners cannot tell which video source changed state, because only the two
                // ints are passed.
                iterator.next().onLocalVideoStateChanged(state, error);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onLocalVideoStats(Constants.VideoSourceType videoSourceType, LocalVideoStats stats) {
        super.onLocalVideoStats(videoSourceType, stats);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Only the stats object is forwarded, and the video source type is dropped.
                iterator.next().onLocalVideoStats(stats);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and both quality values are forwarded in order to onStreamMessageError.
                iterator.next().onStreamMessageError(uid, txQuality, rxQuality);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onNetworkTypeChanged(int type) {
        super.onNetworkTypeChanged(type);
        // Reading this.listeners is the same field the other callbacks use without the qualifier.
        Iterator<RtcEventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The network type is forwarded unchanged.
                iterator.next().onNetworkTypeChanged(type);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        // Only uid and state are logged at debug level. Reason and elapsed time are neither logged
        // nor forwarded.
        Logger.ReportLogger.debug(AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy"), ListLoopHelper.format("onR$emo%teA&udi'oSt(ate)Cha*nge+d u,id=", new StringBuilder(), uid, ",st$ate%=", state));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Listeners are notified through the no-argument onAudioDeviceChanged.
                iterator.next().onAudioDeviceChanged();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRemoteAudioStats(RemoteAudioStats stats) {
        super.onRemoteAudioStats(stats);
        Iterator<RtcEventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The same RemoteAudioStats instance is passed to each listener in turn.
                iterator.next().onRemoteAudioStats(stats);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        Logger logger = Logger.ReportLogger;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy");
        StringBuilder sb = new StringBuilder();
        // The builder collects uid and state here. appendIntEncoded then adds the reason, using
        // the tag.
        ComposeMeasureHelper.appendTwoIntsTranslated("onR$emo%teV&ide'oSt(ate)Cha*nge+d,u,id=", sb, uid, ",st$ate%=", state);
        TextHelper.appendIntEncoded(",re$aso%n=", sb, reason, tag);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Uid, state and reason are forwarded to onRoleChanged. The elapsed time is not
                // passed on.
                iterator.next().onRoleChanged(uid, state, reason);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // Every listener receives the same RemoteVideoStats instance.
                iterator.next().onRemoteVideoStats(stats);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRequestToken() {
        super.onRequestToken();
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // This callback has no arguments, and listeners are notified through the
                // no-argument onFirstLocalVideoFrame.
                iterator.next().onFirstLocalVideoFrame();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRtcStats(RtcStats stats) {
        super.onRtcStats(stats);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The same RtcStats instance is shared with every listener, unlike in
                // onLeaveChannel where stats are dropped.
                iterator.next().onRtcStats(stats);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onRtmpStreamingStateChanged(String url, int state, int errorCode) {
        super.onRtmpStreamingStateChanged(url, state, errorCode);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The stream URL, state and error code are forwarded in order to onStreamInjected.
                iterator.next().onStreamInjected(url, state, errorCode);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The token string is not forwarded. Listeners get the no-argument
                // onConnectionLost.
                iterator.next().onConnectionLost();
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onUserJoined(int uid, int elapsed) {
        Logger logger = Logger.ReportLogger;
        // There is no superclass call here. The uid and elapsed time are logged at info level
        // before dispatch.
        Logger.info(AppUtils.stripNoiseChars("dq-$Rtc%Eng&ine'Eve(ntH)and*ler+Pro,xy"), ListLoopHelper.format("onU$ser%Joi&ned' ui(d=", new StringBuilder(), uid, ",el$aps%ed=", elapsed));
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and elapsed time go to listeners as the two int arguments of
                // onLocalAudioStateChanged.
                iterator.next().onLocalAudioStateChanged(uid, elapsed);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and muted flag are forwarded unchanged.
                iterator.next().onUserMuteAudio(uid, muted);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onUserMuteVideo(int uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The uid and muted flag for video are forwarded unchanged.
                iterator.next().onUserMuteVideo(uid, muted);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        // There is no superclass call and no log line. The dispatch is the whole effect of this
        // callback.
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // The offline reason is passed as the second int after the uid.
                iterator.next().onRemoteAudioStateChanged(uid, reason);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }

    @Override
    public final void onVideoPublishStateChanged(Constants.VideoSourceType videoSourceType, String channel, int oldState, int newState, int elapseSinceLastState) {
        // This method likewise skips the superclass call and logging.
        Iterator<RtcEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            try {
                // All five publish values, including the source type and channel, are forwarded
                // unchanged.
                iterator.next().onVideoPublishStateChanged(videoSourceType, channel, oldState, newState, elapseSinceLastState);
            } catch (Exception e) {
                Logger logger2 = Logger.ReportLogger;
                String logTag = AppUtils.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger2, logTag);
                return;
            }
        }
    }
}
