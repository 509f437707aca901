/*
 * Receives RTC engine callbacks and forwards most of them to a target object by reflection. Each
 * forwarded event is matched to a public method of the target whose marker annotation carries the
 * event's code. The match is cached in an ArrayMap under a key built from the target's string
 * form, a label and the code, and the call is launched on GlobalScope with MainDispatcher.main.
 * Five lookup tables turn SDK state and reason values into report codes and messages; localUid,
 * remoteUid, channelName and engine are shared state set from outside. Until target is set, every
 * reflective dispatch is skipped, and events with no matching method are dropped without error.
 */
package app.rtc;

import app.analytics.EventLogger;
import app.call.report.ChannelProfile;
import app.call.report.DiagnosticsHelper;
import app.live.rtc.RtcEventListener;
import app.live.rtc.RtcManager;
import app.startup.StartupTracker;
import app.status.ConnectionCodes;
import app.status.NetworkQualityTable;
import app.status.NetworkTypeCodes;
import app.status.LocalVideoCodes;
import app.status.QualityCodes;
import app.status.NullArgsSuspendMethodCall;
import app.status.NullArgsSuspendMethodCallB;
import app.status.ReflectInvokeAction;
import app.status.ReflectInvokeWorker;
import app.status.SuspendMethodCallB;
import app.status.SuspendMethodCallD;
import app.text.AppUtils;
import app.text.ErrorLogger;
import app.util3.AppLogger;
import analytics.sender.ShowOptions;
import annotation.marker.MethodIntMarkerA;
import annotation.marker.MethodIntMarkerB;
import annotation.marker.MethodIntMarkerD;
import annotation.marker.MethodIntMarkerF;
import annotation.marker.MethodIntMarkerE;
import annotation.marker.LastMileEvent;
import events.EventCode;

import android.content.Context;
import android.util.ArrayMap;

import arrays.ArrayUtil;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherRegistry;

import dispatch.MainDispatcher;

import format.FieldFormatter;

import format.IntStringAppender;
import format.LogTextHelper;
import analytics.params.StringAppendUtils;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.lang.reflect.Method;

import kotlinx.coroutines.CoroutineDispatcher;

import textformat.PairFormatter;

public class RtcEventHandler implements RtcEventListener {

    // Selects which annotation kind dispatchEvent matches: 1 or 2.
    public int eventKind = 1;
    public static int sessionCount;
    /**
     * Network type table, keyed by the SDK network type and holding its own method cache;
     * onNetworkTypeChanged reads it.
     */
    public final NetworkTypeCodes networkStateMap = new NetworkTypeCodes();
    /** The last-mile quality table (report code and message by quality value), for onLastmileQuality. */
    public final QualityCodes lastMileStateMap = new QualityCodes();
    /** The local video state table (report code and message by state), for onLocalVideoStateChanged. */
    public final LocalVideoCodes localVideoStateMap = new LocalVideoCodes();
    /**
     * Connection table keyed by the change reason, not the state; onConnectionStateChanged reads
     * it for every reason except 3.
     */
    public final ConnectionCodes connectionStateMap = new ConnectionCodes();
    /**
     * Quality table read by onStreamMessageError: messages by code, the degraded levels, and the
     * local and remote codes that replace a degraded report.
     */
    public final NetworkQualityTable qualityStateMap = new NetworkQualityTable();
    /**
     * Method cache for dispatchEvent only; the other dispatch paths keep their cache inside their
     * table. Nothing in this class removes entries, so a target whose methods change keeps its
     * first match.
     */
    public final ArrayMap<String, Method> methodCache = new ArrayMap<>();
    public Context context;
    /**
     * Object whose annotated methods receive the events; while it is null, all reflective dispatch
     * is skipped. Its string form is part of every cache key, so two targets with equal strings
     * share cache entries.
     */
    public Object target;
    public StartupTracker.TimeoutTimer listener;
    public StartupTracker.RequestTimer mediaCallback;
    public String pendingState;
    public boolean registered;
    /**
     * User whose remote audio and video onChannelJoined unmutes; the field is read when the join
     * arrives, so it must hold the right uid by then.
     */
    public int remoteUid;
    /**
     * Channel name sent with the analytics event in onCameraReady and with the traffic stats in
     * onRtcStats. Only onRtcStats replaces null, using the stripped empty string.
     */
    public String channelName;
    /**
     * Used only by onChannelJoined; when null, the join is still dispatched but no streams are
     * unmuted.
     */
    public RtcEngine engine;
    /**
     * First argument of every table-driven dispatch: connection, network type, last-mile and local
     * video.
     */
    public int localUid;

    // Invokes the target's method annotated for this event, caching the lookup by key.
    public final void dispatchEvent(int kind, Object[] params) {
        ArrayMap<String, Method> methods = this.methodCache;
        Object targetObj = this.target;
        if (targetObj != null) {
            try {
                // The key joins the target's string form, a label, eventKind, a second label and
                // kind. A method cached under eventKind 1 is therefore not reused after eventKind
                // changes to 2.
                String cacheKey = targetObj + AppUtils.stripNoiseChars(":Au$dio%Vid&eoE'ven(tVa)lue") + eventKind + AppUtils.stripNoiseChars(":ty$pe") + kind;
                Method method = methods.get(cacheKey);

                GlobalScope main = GlobalScope.INSTANCE;
                // A cache hit launches MethodInvokeCoroutine, while a first match below launches
                // RethrowingInvokeCoroutine. The first call and later calls therefore run through
                // different coroutine classes.
                if (method != null) {
                    CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                    CoroutineLauncher.launch(main, MainDispatcher.main, null, new MethodInvokeCoroutine(method, targetObj, params, null), 2);
                } else {
                    // getMethods lists public methods, inherited ones included, in no set order.
                    // If two methods carry the same value, either may be chosen, and the chosen
                    // one then stays cached.
                    Method[] located_methods = targetObj.getClass().getMethods();
                    int count = located_methods.length;

                    for (int index = 0; index < count; ++index) {
                        Method item = located_methods[index];
                        EventCode annotationV1 = item.getAnnotation(EventCode.class);
                        MethodIntMarkerB annotationV4 = item.getAnnotation(MethodIntMarkerB.class);
                        // eventKind 1 matches EventCode values and eventKind 2 matches
                        // MethodIntMarkerB values; with any other eventKind nothing matches. For
                        // example, onError sends kind 34, so under eventKind 1 the method marked
                        // EventCode 34 is called with the error code.
                        if ((annotationV1 != null && annotationV1.value() == kind && eventKind == 1) || (annotationV4 != null && annotationV4.value() == kind && eventKind == 2)) {
                            methods.put(cacheKey, item);
                            CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                            CoroutineLauncher.launch(main, MainDispatcher.main, null, new RethrowingInvokeCoroutine(item, targetObj, params, null), 2);
                            break;
                        }
                    }

                    // When no method matches, nothing is cached, and every later event of this
                    // kind scans the methods again.
                    return;
                }
            } catch (Exception e) {
                // Reflection and launch failures are printed and the event is dropped; the
                // callback does not pass the exception on.
                e.printStackTrace();
            }
        }
    }

    /**
     * Like the other empty overrides in this class, a user join is accepted and ignored: nothing
     * is logged or dispatched.
     */
    @Override
    public final void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public final void onError(int err) {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine"), AppUtils.stripNoiseChars("onA$udi%oEf&fec'tFi(nis)hed* so+und,Id -: ") + err + " ");
        // Forwards the event as kind 34, with the error code as the only argument, after logging
        // it.
        dispatchEvent(34, new Integer[]{err});
    }

    @Override
    public final void onConnectionLost() {
    }

    @Override
    public final void onRoleChanged(int oldRole, int newRole, int elapsed) {
    }

    @Override
    public final void onWarning() {
    }

    @Override
    public final void onRejoin() {
    }

    @Override
    public final void onChannelJoined(String string, int i, int i2) {
        // Kind 2 gets the channel, with null replaced by the stripped empty string, plus the two
        // ints. RtcManager.currentRoomId gets the raw value, null included, only after the
        // dispatch is launched.
        dispatchEvent(2, new Object[]{string == null ? AppUtils.stripNoiseChars("") : string, i, i2});
        RtcManager.currentRoomId = string;

        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            // Both remote streams of remoteUid are unmuted, but only the video call's result code
            // is logged, together with remoteUid.
            rtcEngine.muteRemoteAudioStream(this.remoteUid, false);
            int muteResult = rtcEngine.muteRemoteVideoStream(this.remoteUid, false);
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine");
            StringBuilder builder = new StringBuilder();
            StringAppendUtils.appendIntTranslated("onJ$oin%Cha&nne'lSu(cce)ss *mut+eRe,mot-eAu.dio/Str0eam1 vi2deo3 ", builder, muteResult, ",mT$arg%etU&ser'Id=");
            FieldFormatter.appendIntAndLog(builder, this.remoteUid, tag);
        }
    }

    @Override
    public final void onAudioDeviceChanged() {
    }

    @Override
    public final void onAudioRouteChanged(int i, int i2) {
    }

    @Override
    public final void onCameraReady() {
        // Records an analytics event carrying channelName, sends it through
        // ShowOptions.Defaults.invokeWithDefaults with false and 3, logs, and then dispatches kind
        // 39 with no arguments.
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("on_$con%nec&tio'n_l(ost"));
        event.putParam(AppUtils.stripNoiseChars("cha$nne%l"), this.channelName);
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine");
        ErrorLogger.appendStringAndLog(new StringBuilder().append(AppUtils.stripNoiseChars("onC$onn%ect&ion'Los(t ")), channelName, tag);
        dispatchEvent(39, new Object[0]);
    }

    @Override
    public final void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        // Only logs the received bitrate, or null when stats is null; nothing is dispatched.
        AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine"), new StringBuilder().append(AppUtils.stripNoiseChars("onR$emo%teA&udi'oSt(ats),re*cei+ved,Bit-rat.e=")).append(stats != null ? Integer.valueOf(stats.receivedBitrate) : null).toString());
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int rotation, int presentationRotation) {
        // Kind 37 receives width, height, rotation and presentationRotation, in that order.
        dispatchEvent(37, new Integer[]{width, height, rotation, presentationRotation});
    }

    @Override
    public final void onAudioEffectFinished(int i) {
    }

    @Override
    public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        // Null stats are ignored. Otherwise the sent and received byte totals go to
        // DiagnosticsHelper under the VIDEO_CALL profile, and nothing goes to the target.
        if (stats != null) {
            String channel = this.channelName;
            DiagnosticsHelper.postTrafficMonitor(channel == null ? AppUtils.stripNoiseChars("") : channel, stats.txBytes, stats.rxBytes, ChannelProfile.VIDEO_CALL);
        }
    }

    @Override
    public final void onStreamMessageError(int i, int i2, int i3) {
        Integer[] values = new Integer[3];
        values[0] = i;
        int index = 0;
        values[1] = i2;
        values[2] = i3;
        NetworkQualityTable table = this.qualityStateMap;
        Object targetObj = this.target;
        ArrayMap<String, Method> methodsByName = table.methodsByName;
        int remoteCode = table.remoteCode;
        int localCode = table.localCode;
        Integer[] degradedLevels = table.degradedLevels;
        ArrayMap<Integer, NetworkQualityTable.QualityEntry> messages = table.messages;
        // Only a second value with an entry in the table's messages is handled, and only when a
        // target is set; everything else is dropped.
        if (messages.containsKey(i2) && targetObj != null) {
            try {
                int quality = values[0];
                int first = values[1];
                int second = values[2];
                String message = table.messageFor(i2);
                // If either the second or the third value is a degraded level, the report switches
                // to the local code when the first value is 0 and to the remote code otherwise.
                // For example, values (0, d, x) with d degraded report localCode and its message
                // instead of d.
                if (ArrayUtil.contains(degradedLevels, first) || ArrayUtil.contains(degradedLevels, second)) {
                    if (quality == 0) {
                        String localMessage = table.messageFor(localCode);
                        message = localMessage == null ? AppUtils.stripNoiseChars("") : localMessage;
                        i2 = localCode;
                    } else {
                        String remoteMessage = table.messageFor(remoteCode);
                        message = remoteMessage == null ? AppUtils.stripNoiseChars("") : remoteMessage;
                        i2 = remoteCode;
                    }
                }

                // The target gets the first value and the message, not the codes.
                Object[] params = new Object[]{quality, message};
                StringBuilder builder = new StringBuilder().append(targetObj).append(AppUtils.stripNoiseChars(":Ne$two%rkQ&ual'ity(Eve)ntS*tat+e:t,ype"));
                NetworkQualityTable.QualityEntry entry = messages.get(i2);
                // The key uses the entry of the possibly swapped code. If that code has no entry
                // in messages, the key ends in null and the scan below cannot match.
                String key = builder.append(entry != null ? Integer.valueOf(entry.code) : null).toString();
                Method method = methodsByName.get(key);

                GlobalScope scope = GlobalScope.INSTANCE;
                // Cache hits run through SuspendMethodCallB and first matches through
                // SuspendMethodCallD; methods are matched by MethodIntMarkerD.
                if (method != null) {
                    CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                    CoroutineLauncher.launch(scope, MainDispatcher.main, null, new SuspendMethodCallB(method, targetObj, params, null), 2);
                    return;
                }

                Method[] methods = targetObj.getClass().getMethods();
                int length = methods.length;
                for (; index < length; index++) {
                    Method candidate = methods[index];
                    MethodIntMarkerD anno = candidate.getAnnotation(MethodIntMarkerD.class);
                    if (anno != null) {
                        int value = anno.value();
                        NetworkQualityTable.QualityEntry qualityEntry = messages.get(i2);
                        Integer entryCode;
                        if (qualityEntry != null) {
                            entryCode = qualityEntry.code;
                        } else {
                            entryCode = null;
                        }

                        if (entryCode != null && value == entryCode.intValue()) {
                            methodsByName.put(key, candidate);
                            CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                            CoroutineLauncher.launch(scope, MainDispatcher.main, null, new SuspendMethodCallD(candidate, targetObj, params, null), 2);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAudioMixingStateChanged(int i, int i2) {
        // Kind 999 receives both values unchanged.
        dispatchEvent(999, new Integer[]{i, i2});
    }

    @Override
    public final void onAudioPublishStateChanged(String string, int i, int i2, int i3) {
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
    }

    @Override
    public final void onChannelMediaRelayStateChanged(int i, int i2) {
    }

    /** A remote audio state change; no event of the target matches it, as for the route and relay changes above. */
    @Override
    public final void onRemoteAudioStateChanged(int i, int i2) {
    }

    /**
     * A remote user joined (uid, elapsed): the engine events' dispatcher hands the SDK's user join
     * on under this name; event 5 passes both values.
     */
    @Override
    public final void onLocalAudioStateChanged(int i, int i2) {
        dispatchEvent(5, new Integer[]{i, i2});
    }

    /**
     * The last-mile probe's quality: its entry in the quality table is dispatched to the target's
     * method marked LastMileEvent with that entry's code, as onNetworkTypeChanged dispatches the
     * network type (the target receives localUid and the entry's message). A quality with no
     * entry is not dispatched.
     */
    @Override
    public final void onLastmileQuality(int quality) {
        QualityCodes.QualityCode entry = lastMileStateMap.qualityCodes.get(quality);
        if (entry != null) {
            dispatchCoded(lastMileStateMap.methods, ":LastMileEventState:type", entry.code, entry.message, LastMileEvent.class);
        }
    }

    /**
     * The local video state: its entry in the local video table is dispatched like the last-mile
     * quality above. GUESS: to the method marked MethodIntMarkerE (the one marker no other event
     * of this handler uses); the second value (the error reason) is not passed on.
     */
    @Override
    public final void onLocalVideoStateChanged(int state, int error) {
        LocalVideoCodes.LocalVideoCode entry = localVideoStateMap.localVideoCodes.get(state);
        if (entry != null) {
            dispatchCoded(localVideoStateMap.methods, ":LocalVideoEventState:type", entry.code, entry.message, MethodIntMarkerE.class);
        }
    }

    /**
     * Launches the target's method whose marker's value equals [code] with localUid and the
     * message, caching the lookup under the target, the label and the code.
     */
    private void dispatchCoded(ArrayMap<String, Method> methodCache, String keyLabel, int code, String message,
                               Class<? extends java.lang.annotation.Annotation> marker) {
        Object handler = this.target;
        if (handler == null) {
            return;
        }
        // A null message is replaced by the stripped empty string, so the target does not receive
        // null in that slot.
        Object[] param = new Object[]{this.localUid, message == null ? AppUtils.stripNoiseChars("") : message};
        try {
            String key = String.valueOf(handler) + keyLabel + code;
            Method method = methodCache.get(key);
            if (method == null) {
                // The marker type is known only as a class here, so its value() is read
                // reflectively. A value that is not an Integer throws ClassCastException, which is
                // caught below.
                Method valueOf = marker.getMethod("value");
                for (Method candidate : handler.getClass().getMethods()) {
                    java.lang.annotation.Annotation anno = candidate.getAnnotation(marker);
                    // The first match is cached; with no match, nothing is cached and the next
                    // call scans again.
                    if (anno != null && ((Integer) valueOf.invoke(anno)) == code) {
                        method = candidate;
                        methodCache.put(key, candidate);
                        break;
                    }
                }
            }
            if (method != null) {
                // Cache hits and first matches both run through ReflectInvokeWorker.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, MainDispatcher.main, null, new ReflectInvokeWorker(method, handler, param, null), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine"), PairFormatter.formatTwoInts("onC$onn%ect&ion'Sta(teC)han*ged+ st,ate- : ", new StringBuilder(), state, " re$aso%n :& ", reason));

        int index = 0;
        // Kind 1 receives state and reason for every change, before the reason-specific handling
        // below.
        dispatchEvent(1, new Integer[]{state, reason});
        GlobalScope scope = GlobalScope.INSTANCE;
        // Reason 3 is handled on its own path and requires this handler to be an RtcVideoEngine,
        // since otherwise the cast throws. It launches CanvasResetJob, forwards kind 10 and logs,
        // without consulting the connection table.
        if (reason == 3) {
            RtcVideoEngine videoEngine = (RtcVideoEngine) this;
            CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
            CoroutineLauncher.launch(scope, MainDispatcher.main, null, new CanvasResetJob(videoEngine, null), 2);
            dispatchEvent(10, new Integer[]{state, reason});
            String tag = AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine");
            StringBuilder builder = new StringBuilder();
            LogTextHelper.appendTwoIntsTranslated("onC$onn%ect&ion'Sta(teC)han*ged+ st,ate- : ", builder, state, " re$aso%n :& ", reason);
            AppLogger.info(tag, builder.append(AppUtils.stripNoiseChars(" (b$ann%ed_&by_'ser(ver)\uff09")).toString());
        } else {
            int localId = this.localUid;
            ConnectionCodes stateMap = this.connectionStateMap;
            // Other reasons look up their message by reason. A reason absent from the table is
            // still logged, with the stripped empty string, but is not dispatched.
            ConnectionCodes.ConnectionCode code = stateMap.connectionCodes.get(reason);
            String sessionName;
            if (code != null) {
                sessionName = code.message;
            } else {
                sessionName = null;
            }

            if (sessionName == null) {
                sessionName = AppUtils.stripNoiseChars("");
            }

            Object[] params = new Object[]{localId, sessionName};
            String tag = AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine");
            StringBuilder builder = new StringBuilder();
            LogTextHelper.appendTwoIntsTranslated("onC$onn%ect&ion'Sta(teC)han*ged+ st,ate- : ", builder, state, " re$aso%n :& ", reason);
            AppLogger.info(tag, builder.append(AppUtils.stripNoiseChars(" (")).append(sessionName).append('\uff09').toString());
            Object handler = this.target;
            ArrayMap<String, Method> methodCache = stateMap.methods;
            ArrayMap<Integer, ConnectionCodes.ConnectionCode> codeCache = stateMap.connectionCodes;
            if (codeCache.containsKey(reason) && handler != null) {
                try {
                    StringBuilder keyBuilder = new StringBuilder().append(handler).append(AppUtils.stripNoiseChars(":Ne$tCo%nne&cti'onE(ven)tSt*ate+:ty,pe"));
                    ConnectionCodes.ConnectionCode cachedCode = codeCache.get(reason);
                    // The key ends with the table's code for this reason, so reasons that share a
                    // code share one cached method.
                    String methodName = keyBuilder.append(cachedCode != null ? Integer.valueOf(cachedCode.code) : null).toString();
                    Method method = methodCache.get(methodName);
                    if (method != null) {
                        CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                        // Cache hits run through NullArgsSuspendMethodCall and first matches
                        // through ReflectInvokeAction. Methods are matched by MethodIntMarkerF,
                        // and a scan with no match caches nothing.
                        CoroutineLauncher.launch(scope, MainDispatcher.main, null, new NullArgsSuspendMethodCall(method, handler, params, null), 2);
                    } else {
                        Method[] methods = handler.getClass().getMethods();
                        int methodCount = methods.length;

                        for (; index < methodCount; index++) {
                            Method candidate = methods[index];
                            MethodIntMarkerF anno = candidate.getAnnotation(MethodIntMarkerF.class);
                            if (anno != null) {
                                int value = anno.value();
                                ConnectionCodes.ConnectionCode connectionCode = codeCache.get(reason);
                                Integer entryCode;
                                if (connectionCode != null) {
                                    entryCode = connectionCode.code;
                                } else {
                                    entryCode = null;
                                }

                                if (entryCode != null && value == entryCode.intValue()) {
                                    methodCache.put(methodName, candidate);
                                    CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                                    CoroutineLauncher.launch(scope, MainDispatcher.main, null, new ReflectInvokeAction(candidate, handler, params, null), 2);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        int localId = this.localUid;
        NetworkTypeCodes stateMap = this.networkStateMap;
        NetworkTypeCodes.NetworkTypeCode typeCode = stateMap.networkTypeCodes.get(networkType);
        String name;
        if (typeCode != null) {
            name = typeCode.message;
        } else {
            name = null;
        }

        // Types without a table entry are still logged, with the stripped empty string, but the
        // check below keeps them from being dispatched.
        if (name == null) {
            name = AppUtils.stripNoiseChars("");
        }

        Object[] param = new Object[2];
        param[0] = localId;
        int index = 0;
        param[1] = name;
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine"), IntStringAppender.appendTranslatedIntAndString("onN$etw%ork&Typ'eCh(ang)ed *typ+e :, ", new StringBuilder(), networkType, " re$aso%n :& ", name));
        Object handler = this.target;
        ArrayMap<String, Method> methodCache = stateMap.methods;
        ArrayMap<Integer, NetworkTypeCodes.NetworkTypeCode> codeCache = stateMap.networkTypeCodes;
        if (codeCache.containsKey(networkType) && handler != null) {
            try {
                StringBuilder keyBuilder = new StringBuilder().append(handler).append(AppUtils.stripNoiseChars(":Ne$two%rkE&ven'tSt(ate):ty*pe"));
                NetworkTypeCodes.NetworkTypeCode cachedCode = codeCache.get(networkType);
                // The key ends with the table code, so types that map to the same code share one
                // cached method.
                String methodName = keyBuilder.append(cachedCode != null ? Integer.valueOf(cachedCode.code) : null).toString();
                Method method = methodCache.get(methodName);

                GlobalScope scope = GlobalScope.INSTANCE;
                // Cache hits run through NullArgsSuspendMethodCallB and first matches through
                // ReflectInvokeWorker. Matching uses MethodIntMarkerA, and the target receives
                // localUid and the type's message.
                if (method != null) {
                    CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                    CoroutineLauncher.launch(scope, MainDispatcher.main, null, new NullArgsSuspendMethodCallB(method, handler, param, null), 2);
                    return;
                }

                Method[] methods = handler.getClass().getMethods();
                int methodCount = methods.length;

                for (; index < methodCount; index++) {
                    Method candidate = methods[index];
                    MethodIntMarkerA anno = candidate.getAnnotation(MethodIntMarkerA.class);
                    if (anno != null) {
                        int value = anno.value();
                        NetworkTypeCodes.NetworkTypeCode networkTypeCode = codeCache.get(networkType);
                        Integer entryCode;
                        if (networkTypeCode != null) {
                            entryCode = networkTypeCode.code;
                        } else {
                            entryCode = null;
                        }

                        if (entryCode != null && value == entryCode.intValue()) {
                            methodCache.put(methodName, candidate);
                            CoroutineDispatcher dispatcherIO = DispatcherRegistry.io;
                            CoroutineLauncher.launch(scope, MainDispatcher.main, null, new ReflectInvokeWorker(candidate, handler, param, null), 2);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUserMuteAudio(int uid, boolean muted) {
    }

    @Override
    public final void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public final void onVideoPublishStateChanged(Constants.VideoSourceType sourceType, String channel, int oldState, int newState, int elapseSinceLastState) {
    }

    @Override
    public final void onVideoStopped() {

    }

    @Override
    public final void onFirstLocalVideoFrame() {

    }

    @Override
    public final void onRemoteVideoStateChangedUid(int uid, int state) {

    }

    @Override
    public final void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public final void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {

    }

    @Override
    public final void onLeaveChannelDone() {

    }

    @Override
    public final void onPublishStopped() {

    }

    @Override
    public final void onStreamInjected(String url, int uid, int status) {

    }

    @Override
    public final void onNetworkQuality(int first, int second, int third, int fourth) {
        // Kind 35 receives all four values unchanged.
        dispatchEvent(35, new Integer[]{first, second, third, fourth});
    }

    @Override
    public final void onFacePositions(int code, int index, IRtcEngineEventHandler.AgoraFacePositionInfo[] faces) {
        // Only the number of faces is forwarded, 0 when the array is null, and the face details
        // stay here. For example, three faces give kind 36 the values (code, index, 3).
        int faceCount;
        if (faces != null) {
            faceCount = faces.length;
        } else {
            faceCount = 0;
        }

        dispatchEvent(36, new Integer[]{code, index, faceCount});
    }
}
