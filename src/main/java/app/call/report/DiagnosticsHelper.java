/*
 * Reports diagnostics through the shared GazeManager: traffic byte counts, feedback log issues and
 * prompt-driven log issues. Each post method first asks getClient, which returns the manager only
 * while the volatile initialized flag is true, so every report waits on that flag. Traffic and
 * prompt events choose a target by looking up a gaze by tag and fall back to a new TrafficMonitor
 * or LogUploader. Traffic events go to the UploadThreads handler, while the other two go through
 * the static GazeManager.reportIssue with a callback wrapper.
 */
package app.call.report;

import app.util3.AppLogger;
import app.gaze.Gaze;
import app.gaze.StartupContext;
import app.gaze.StatsHolder;
import app.gaze.Tags;
import app.logupload.LogUploader;
import app.logupload.SessionState;
import app.task3.GazeManager;
import app.task3.IssuePostTask;
import app.telemetry.TelemetryEvent;
import app.text.StringDecoder;
import app.traffic.TrafficConfig;
import app.traffic.TrafficMonitor;
import app.traffic2.AgoraDetail;
import app.traffic2.TripartiteType;
import app.traffic2.TrafficType;
import app.upload.ErrorLogger;
import app.upload.UploadThreads;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class DiagnosticsHelper {
    /**
     * These callbacks only write debug lines and change no state here.
     */
    public static final StartupContext listener = new StartupContext() {
        @Override
        public final void onStarted(Gaze gaze) {
            ErrorLogger.Logger.debug(Tags.TAG, gaze.getTag() + " gaze is started");
        }

        @Override
        public final void onIssueReported(TelemetryEvent issue, Continuation continuation) {
            AppLogger.log(StringDecoder.decode("Gol$den%Eye&Hel'per"), StringDecoder.decode("iss$ue=") + issue);
            ErrorLogger.Logger.debug(Tags.TAG, "report issue content: " + issue);
        }

        @Override
        public final void onInited(StatsHolder config) {
            ErrorLogger.Logger.debug(Tags.TAG, config.getTag() + " gaze is inited");
        }
    };
    /**
     * Gate read by getClient; while it is false, every post method below skips its reporting,
     * though postFeedback and postGazeIssue still log the call.
     */
    public static volatile boolean initialized;

    public static GazeManager getClient() {
        if (initialized) {
            return GazeManager.Holder.getInstance();
        }
        return null;
    }

    /**
     * Widens both byte counts to long and maps mode to a TrafficType before building the event;
     * any ChannelProfile outside the three cases throws NoWhenBranchMatchedException.
     */
    public static void postTrafficMonitor(String id, int sentBytes, int receivedBytes, ChannelProfile mode) {
        GazeManager client = getClient();
        if (client != null) {
            long j = sentBytes;
            long j2 = receivedBytes;
            TrafficType liveType;
            switch (mode) {
                case VIDEO_CALL:
                    liveType = TrafficType.VIDEO_CALL;
                    break;
                case LIVE:
                    liveType = TrafficType.LIVE;
                    break;
                case VOICE_CHAT:
                    liveType = TrafficType.VOICE_CHAT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            TripartiteType trafficSource = TripartiteType.Agora;
            LinkedHashMap details = new LinkedHashMap<>();
            String detailKey = StringDecoder.decode("ago$ra_%net&wor'k_t(raf)fic");
            int type = liveType.getType();
            // The detail map holds one entry, an AgoraDetail carrying sent and received counts,
            // two zero fields, the id, the traffic type and the Agora source.
            details.put(detailKey, new AgoraDetail(j, j2, 0, 0, id, type, trafficSource, 207));
            String eventName = StringDecoder.decode("tra$ffi%c_m&oni'tor");
            GazeManager manager = GazeManager.Holder.getInstance();
            StatsHolder target;
            // Reuses the gaze registered under the decoded tag when the manager has one; otherwise
            // a new TrafficMonitor with a default TrafficConfig becomes the event's target.
            if (manager == null || (target = manager.findGazeByTag(StringDecoder.decode("tra$ffi%c_m&oni'tor"))) == null) {
                TrafficConfig config = new TrafficConfig();
                target = new TrafficMonitor(config);
            }
            TelemetryEvent event = new TelemetryEvent(1793, eventName, details, target);
            // The event is posted only when the client has a TrafficMonitor gaze; otherwise it is
            // dropped with no log.
            Gaze gaze = client.findGaze(TrafficMonitor.class);
            if (gaze != null) {
                UploadThreads.Companion.getHandler().post(new IssuePostTask(gaze, event, null));
            }
        }
    }

    /** Posts the feedback's log issue with no path list, as the web bridge's feedback submit calls it. */
    public static void postFeedback(String feedbackId, kotlin.jvm.functions.Function1 callback) {
        // Mask 2 is binary 010, so only the list takes its default, EmptyList, while feedbackId
        // and callback pass through unchanged.
        postFeedback$default(feedbackId, null, callback, 2);
    }

    /**
     * Bit 1 replaces str, bit 2 replaces list and bit 4 nulls function1; a mask of 5, for example,
     * resets str and the callback but keeps the given list.
     */
    public static void postFeedback$default(String str, EmptyList list, kotlin.jvm.functions.Function1 function1, int i) {
        // each bit of the mask selects the default for one parameter
        if ((i & 1) != 0) {
            str = StringDecoder.decode("-1");
        }
        if ((i & 2) != 0) {
            list = EmptyList.INSTANCE;
        }
        if ((i & 4) != 0) {
            function1 = null;
        }
        AppLogger.log(StringDecoder.decode("Gol$den%Eye&Hel'per"), StringDecoder.decode("pos$tGa%zeI&ssu'e f(eed)bac*kId+=").concat(str));
        // With no client, function1 is never wrapped or passed on, so a caller waiting on it gets
        // no reply.
        if (getClient() != null) {
            GazeManager.reportIssue(app.logupload2.LogUploader.RequestFactory.create(str, list), new FeedbackCallback(function1));
        }
    }

    /**
     * Sends prompt as the single content entry of a 769 event; its target is chosen the same way
     * as in postTrafficMonitor, with a new LogUploader as fallback, and the outcome goes to a
     * GazeIssueCallback built with null.
     */
    public static void postGazeIssue(String prompt) {
        AppLogger.log(StringDecoder.decode("Gol$den%Eye&Hel'per"), StringDecoder.decode("pos$tGa%zeI&ssu'eBy(Sig)nal* co+nte,ntJ-son.=").concat(prompt));
        if (getClient() != null) {
            String eventName = StringDecoder.decode("log$_re%tri&eve");
            Pair[] pairs = new Pair[1];
            String contentKey = StringDecoder.decode("con$ten%t");
            pairs[0] = new Pair<>(contentKey, prompt);
            LinkedHashMap content = MapsKt.linkedMapOf(pairs);
            GazeManager manager = GazeManager.Holder.getInstance();
            StatsHolder target;
            if (manager == null || (target = manager.findGazeByTag(StringDecoder.decode("log$_re%tri&eve"))) == null) {
                SessionState state = new SessionState();
                target = new LogUploader(state);
            }
            GazeManager.reportIssue(new TelemetryEvent(769, eventName, content, target), new GazeIssueCallback(null));
        }
    }
}
