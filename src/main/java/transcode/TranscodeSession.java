/*
 * Drives a media transcode. It validates a source and an output folder, then builds a node graph
 * that reads the input, decodes it, limits it to a time window, redraws it at a target size and
 * re-encodes it into one output file. It does this for the video track and, when one exists, the
 * audio track. Public calls such as start, stop and release log a statistics entry and post a task
 * to the shared TaskManager handler, so graph work runs on that one thread, and these calls throw
 * if made from it. PrepareTask builds and prepares the graph on that thread. When it succeeds it
 * fills duration and endTime, notifies observers and runs pending jobs; when it fails it packs the
 * cause into one error code for reportError. FrameHandler turns each presented frame into a
 * progress fraction for the progress listeners, and at end of stream it signals completion and
 * deletes any copied input.
 */
package transcode;

import static app.text.AppUtils.stripNoiseChars;

import app.camera.impl.FieldAppender;

import app.camera.impl.LongAppender;

import app.format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import app.log.Logger;

import app.logtext.MessageBuilder;

import app.lifecycle3.Anchor;

import app.lifecycle3.CallBizInfo;

import app.codec.api.CallHangupCallback;

import app.codec.api.ComponentHost;

import app.codec.api.ConnectResult;

import app.codec.api.GiftLevel;

import app.codec.api.MediaNode;

import app.codec.api.StateListener;

import app.codec.api.StatusCode2;

import app.codec.api.Tagged;

import app.connect.ConnectionInfo;

import app.info.MediaSourceInfo;

import app.info.Resolution;

import app.pin.InputPin;

import app.time.PinUtils;

import app.time.Timestamp;

import app.source.ExtractorChain;

import app.source.FallbackExtractorChain;

import app.stub.EmptyConfig;

import app.stub.EmptyState;

import app.limits.Limits;

import app.listener3.SessionObserver;

import app.settings4.AppSettings;

import app.media4.AudioStreamHolder;

import app.media4.VideoStreamHolder;

import app.media.api.FrameConsumer;

import app.detector.EngineDetector;

import app.detector.NodeGraph;

import app.audio.mix.AsyncVideoDecoder;

import app.audio.mix.AudioDecoderNode;

import app.audio.mix.CodecResult;

import app.audio.mix.DeliverySink;

import app.audio.mix.SampleConverter;

import app.audio.mix.GiftPlay;

import app.audio.mix.HeartbeatRequest;

import app.audio.mix.PcmSinkFilter;

import app.audio.mix.SyncProcessor;

import app.audio.mix.VideoEncoderNode;

import app.audio.mix.OnScreenWindow;

import app.egl.SharedEglContext;

import app.playback.NotifyingStage;

import app.reporting.ValueBox;

import app.callback2.Task2;

import app.settings3.Settings2;

import app.audio.AudioConfig;

import android.util.Pair;

import com.sydatro.Infrastructure.media.sdk.utils.MediaFiles;

import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import android.content.ContentResolver;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Abstract base that works only as a TranscodeManager: FrameHandler and PrepareTask cast the
 * session to TranscodeManager, so any other subclass fails there with a ClassCastException. The
 * constructor registers the session as a state listener and as the host of its own NodeGraph, so
 * graph state changes come back through onStateChanged.
 */
public abstract class TranscodeSession<T> implements StateListener, ComponentHost.Tag {
    public final Object lock = new Object();

    /**
     * Set to true only at the end of a successful PrepareTask run. While it is false, PrepareTask
     * validates the job and builds the graph; once it is true, a later run skips straight to
     * engine.prepare and the finishing steps.
     */
    public boolean prepared = false;
    /**
     * Node graph owned by this session. The constructor creates it with the shared handler, the
     * derived dump directory, the default interval and a Sink, and wires in this session as state
     * listener, host and frame consumer owner.
     */
    public final NodeGraph engine;
    /**
     * Holds the tasks this session has posted. submitTask and reportError add each task here
     * before posting it and take it out again if the handler refuses the post.
     */
    public final TaskManager manager = new TaskManager();
    /**
     * Observers notified through onAdded after a prepare succeeds; each receives the owner of the
     * PrepareTask that finished.
     */
    public final LinkedBlockingDeque<SessionObserver> listeners = new LinkedBlockingDeque<>();
    /** listeners under the name the video compress session registers itself by. */
    public final LinkedBlockingDeque<SessionObserver> listenerQueue = listeners;

    /**
     * startTime begins at zero, while endTime and duration begin at Long.MAX_VALUE. After a
     * successful prepare, duration takes the longest track duration, and endTime is lowered to
     * that duration only if endTime is still later.
     */
    public final Timestamp startTime = new Timestamp(0), endTime = new Timestamp(Long.MAX_VALUE), duration = new Timestamp(Long.MAX_VALUE);
    /**
     * Scratch value refilled from endTime and startTime by differenceTo before each progress
     * computation and once after prepare, so it always reflects the current window.
     */
    public final Timestamp span = new Timestamp(0);
    /**
     * Zero delay that submitTask passes to postDelayed, so a task runs as soon as the handler
     * reaches it.
     */
    public static final Timestamp ZERO_TIME = Timestamp.fromMillis(0L);

    /**
     * Log tag for this session. It is also passed to the NodeGraph and reported as the tag
     * parameter of the statistics entries written by start, stop and release.
     */
    public final String tag;


    /**
     * Creates dumpPath and any missing parents. It throws IllegalArgumentException if dumpPath is
     * still not a directory afterwards. A second directory derived from dumpPath is then made with
     * mkdir, which does not create parents and whose result is not checked.
     */
    public TranscodeSession(String tag, String dumpPath) {
        // Default interval handed to the NodeGraph constructor below.
        Timestamp params = NodeGraph.DEFAULT_INTERVAL;

        this.tag = tag;

        File outputDirectory = new File(dumpPath);
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        // mkdirs reports failure only through its return value, so existence and type are checked
        // again here. An existing plain file at dumpPath also fails this check.
        if (!outputDirectory.isDirectory() || !outputDirectory.exists()) {
            throw new IllegalArgumentException(stripNoiseChars("ill$ega%l d&ire'cto(ry"));
        }

        // The same derived path is computed again for the NodeGraph below, so the directory made
        // here and the one the graph receives are the same.
        String debugDir = FieldAppender.concat("/du$mp", StringFormatter.wrap(dumpPath));
        File debugDirectory = new File(debugDir);
        if (!debugDirectory.exists()) {
            debugDirectory.mkdir();
        }

        // The Sink only keeps a back reference to this session.
        Sink sink = new Sink(this);
        engine = new NodeGraph(tag, TaskManager.handler, FieldAppender.concat("/du$mp", StringFormatter.wrap(dumpPath)), params, sink);
        // Registration holds the list's own monitor, so it does not interleave with other code
        // that locks the same list.
        synchronized (engine.stateListeners) {
            engine.stateListeners.add(this);
        }
        // Makes this session the graph's host through the ComponentHost.Tag interface it
        // implements.
        engine.host = this;

        // The FrameHandler receives presented frames and the end of stream from the graph and
        // passes progress and completion to the TranscodeManager listeners.
        FrameHandler handler = new FrameHandler(this);
        engine.setFrameConsumer(handler);
    }

    /**
     * Throws NullPointerException with a fixed message when obj is null, and otherwise returns
     * without effect.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException(stripNoiseChars("obj$ect% ca&n n'ot (be )nul*l"));
        }
    }


    /**
     * Posts task to the shared handler with zero delay and links it to this session's TaskManager.
     * The task is added to manager.tasks and posted while that list's lock is held, so the list
     * and the post stay consistent. If postDelayed returns false, the task is removed again, so
     * the list only keeps tasks the handler accepted.
     */
    public final void submitTask(TaskManager.Task task) {
        Timestamp when = ZERO_TIME;
        Thread thread = Thread.currentThread();
        // handler is the static TaskManager.handler shared by every session, not one owned by this
        // session.
        CallBizInfo handler = TaskManager.handler;

        // Manager calls must not be made from the manager's own thread.
        if (thread == handler) {
            // Code already running on the handler thread, such as PrepareTask.run, therefore
            // reports errors through reportError, which posts directly without this check.
            throw new RuntimeException(stripNoiseChars("can$ no%t c&all' ma(nag)er *met+hod,, o-n m.ana/ger0 th1rea2d"));
        }

        TaskManager taskManager = manager;
        task.manager = taskManager;
        synchronized (taskManager.tasks) {
            taskManager.tasks.add(task);
            if (!handler.postDelayed(task, when)) {
                taskManager.tasks.remove(task);
            }
        }
    }

    /** {@link #submitTask} under the name the video transcoder posts its prepare job by. */
    public final void execute(TaskManager.Task task) {
        submitTask(task);
    }

    /**
     * Logs a statistics entry carrying result, writes a debug line with the error state, the
     * result and the message, and then posts a StateChangeTask carrying result, message and
     * owningGraph. It posts with handler.post directly instead of submitTask, so it may be called
     * on the handler thread, as PrepareTask.run does.
     */
    public final void reportError(Object owningGraph, String message, long result) {
        String node = stripNoiseChars("eng$ine%_er&ror'_co(de");
        // The statistics parameters hold only the result code, converted to a string.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(stripNoiseChars("res$ult"), String.valueOf(result));
        String statsTag = stripNoiseChars("Sta$tis%tic&sMa'nag(er");
        StringBuilder builder = new StringBuilder();
        // The log text is built in one StringBuilder from fixed labels, the code name, the params
        // map and the constants 0 and 100, in the same shape used by start, stop and release.
        Logger.info(statsTag,
                builder.append(FileStringUtils.withPrefix("lis$ten%er &== 'nul(l, )los*t: ", builder)
                .append(stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(node).append('\'')
                .append(stripNoiseChars(", m$Par%ams&=")).append(params).append(stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                .append(stripNoiseChars(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        // The debug line begins with this session's hashCode, followed by the error state, the
        // numeric result and the message text.
        String message3 = hashCode() + stripNoiseChars(" on$Sta%teC&han'ge\uff1a") + GiftLevel.State.STATE_ERROR + stripNoiseChars(" er$ror%Cod&e:") + result + stripNoiseChars(" ms$g:") + message;
        Logger.debug(tag, message3);
        // StateChangeTask is an ImmediateTask. It is recorded in tasks before posting and removed
        // if the handler refuses it, just as submitTask does.
        TaskManager.ImmediateTask task = new StateChangeTask(this, result, message, owningGraph);
        TaskManager taskManager = manager;
        task.manager = taskManager;
        synchronized (taskManager.tasks) {
            taskManager.tasks.add(task);
            if (!TaskManager.handler.post(task)) {
                taskManager.tasks.remove(task);
            }
        }
    }

    @Override
    public final void onStateChanged(GiftLevel.State nodes, GiftLevel.State linker) {
        GiftLevel.State error = GiftLevel.State.STATE_ERROR;
        if (error != nodes && linker == error) {
            long code = engine.status.getErrorCode();
            reportError(null, stripNoiseChars("Eng$ine% st&ate' er(ror"), code);
        }
    }


    /**
     * Logs a statistics entry with this session's tag and the method name, then queues a
     * ReleaseTask. Like start and stop, it throws when called on the handler thread, because
     * submitTask refuses that thread.
     */
    public final void release() {
        String node = stripNoiseChars("sdk$_in%ter&fac'e_c(all)ed");
        ArrayMap<String, String> params = new ArrayMap<>();
        String paramNode = stripNoiseChars("tag");
        // Local copy of the tag. String.valueOf turns a null tag into the text "null" instead of
        // failing the put.
        String tag = this.tag;
        params.put(paramNode, String.valueOf(tag));
        params.put(stripNoiseChars("met$hod"), stripNoiseChars("rel$eas%e"));
        String statsTag = stripNoiseChars("Sta$tis%tic&sMa'nag(er");
        StringBuilder builder = new StringBuilder();
        Logger.info(statsTag,
                builder.append(FileStringUtils.withPrefix("lis$ten%er &== 'nul(l, )los*t: ", builder)
                .append(stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(node).append('\'')
                .append(stripNoiseChars(", m$Par%ams&=")).append(params).append(stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                .append(stripNoiseChars(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        Logger.debug(tag, stripNoiseChars("rel$eas%e()& ca'lle(d"));
        submitTask(new ReleaseTask(this));
    }

    /**
     * Logs the same kind of statistics entry as release and then queues a StartTask. play forwards
     * here.
     */
    public final void start() {
        String node = stripNoiseChars("sdk$_in%ter&fac'e_c(all)ed");
        ArrayMap<String, String> params = new ArrayMap<>();
        String paramNode = stripNoiseChars("tag");
        String tag = this.tag;
        params.put(paramNode, String.valueOf(tag));
        params.put(stripNoiseChars("met$hod"), stripNoiseChars("sta$rt"));
        String statsTag = stripNoiseChars("Sta$tis%tic&sMa'nag(er");
        StringBuilder builder = new StringBuilder();
        Logger.info(statsTag,
                builder.append(FileStringUtils.withPrefix("lis$ten%er &== 'nul(l, )los*t: ", builder)
                .append(stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(node).append('\'')
                .append(stripNoiseChars(", m$Par%ams&=")).append(params).append(stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                .append(stripNoiseChars(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        Logger.debug(tag, stripNoiseChars("sta$rt(%) c&all'ed"));
        submitTask(new StartTask(this));
    }

    /** start under the name the video compress session calls once the session is prepared. */
    public final void play() {
        start();
    }

    /**
     * Logs the same kind of statistics entry as release and then queues a StopTask.
     */
    public final void stop() {
        String node = stripNoiseChars("sdk$_in%ter&fac'e_c(all)ed");
        ArrayMap<String, String> params = new ArrayMap<>();
        String paramNode = stripNoiseChars("tag");
        String tag = this.tag;
        params.put(paramNode, String.valueOf(tag));
        params.put(stripNoiseChars("met$hod"), stripNoiseChars("sto$p"));
        String statsTag = stripNoiseChars("Sta$tis%tic&sMa'nag(er");
        StringBuilder builder = new StringBuilder();
        Logger.info(statsTag,
                builder.append(FileStringUtils.withPrefix("lis$ten%er &== 'nul(l, )los*t: ", builder)
                .append(stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(node).append('\'')
                .append(stripNoiseChars(", m$Par%ams&=")).append(params).append(stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                .append(stripNoiseChars(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        Logger.debug(tag, stripNoiseChars("sto$p()% ca&lle'd"));
        submitTask(new StopTask(this));
    }

    /**
     * Sink handed to the NodeGraph constructor. It only keeps the session it was built for.
     */
    public static final class Sink implements EngineDetector.Sink {
        public final TranscodeSession<?> session;

        public Sink(TranscodeSession session) {
            this.session = session;
        }
    }

    /**
     * Frame consumer registered on the graph. It reuses one Timestamp for the current position, so
     * overlapping consumeFrame calls would overwrite each other's value.
     */
    public static final class FrameHandler implements FrameConsumer {
        public final Timestamp elapsed = new Timestamp(0);
        public final TranscodeSession<?> session;

        public FrameHandler(TranscodeSession session) {
            this.session = session;
        }

        @Override
        public final void consumeFrame(Timestamp presentationTime) {
            Timestamp entry = elapsed;
            entry.nanos = presentationTime.nanos;
            elapsed.addTo(session.startTime);

            TranscodeSession<?> session = this.session;
            Timestamp position = this.elapsed;
            Timestamp span = session.span;
            session.endTime.differenceTo(session.startTime, span);
            TranscodeManager manager = (TranscodeManager) session;

            // Progress is the elapsed share of the span, capped at 1.
            float progress = (float) ((double) position.toMicros() / span.toMicros());
            // A position of 5,000,000 µs over a span of 10,000,000 µs gives 0.5. A frame past the
            // span, such as 12,000,000 µs, would give 1.2 and is reported as 1.
            if (progress > 1.0F) {
                progress = 1.0F;
            }
            // Listeners are visited by index while listenerLock is held.
            synchronized (manager.listenerLock) {
                for (int i = 0; i < manager.progressListeners.size(); i++) {
                    manager.progressListeners.get(i).onProgress(progress);
                }
            }
        }

        @Override
        public final void onEndOfStream() {
            TranscodeManager manager = (TranscodeManager) this.session;
            Logger.debug(manager.tag, stripNoiseChars("onT$ran%sco&deE'nd((): )lis*ten+ers, = ") + manager.progressListeners.size());
            synchronized (manager.progressListeners) {
                for (int i = 0; i < manager.progressListeners.size(); i++) {
                    manager.progressListeners.get(i).onComplete();
                }
            }
            // Remove the temporary copy of a content source.
            if (manager.inputPath != null) {
                // The result of delete is not checked, so a failed delete leaves the copy in place
                // without any report.
                new File(manager.inputPath).delete();
            }
        }
    }

    /**
     * Task that validates the job, builds the transcode graph and prepares the engine on the
     * handler thread. run casts the task to TranscodeManager.CompletionTask and the session to
     * TranscodeManager, so only those subclasses work. owner is null from this constructor; it is
     * the value that observers and reportError receive.
     */
    public abstract static class PrepareTask extends TaskManager.Task {

        public final TranscodeSession<?> session;
        public final Object owner;

        public PrepareTask(TranscodeSession session) {
            this.session = session;
            this.owner = null;
        }

        @Override
        public final void run() {
            ConnectionInfo result;
            prepare:
            {
                // Validation and graph building happen only until one run succeeds. After that, a
                // run only calls engine.prepare and repeats the finishing steps.
                if (!session.prepared) {
                    TranscodeManager.CompletionTask task = (TranscodeManager.CompletionTask) this;
                    MediaSourceInfo opts = task.job;
                    // Context and title must both be set. The title is used as a directory path
                    // for the cache directory and the output file.
                    AppUtils.checkNotNull(opts.getContext());
                    AppUtils.checkNotNull(opts.getTitle());

                    String filePath = opts.getTitle();
                    File file = new File(filePath);
                    // The title must name an existing directory, because the cache directory and
                    // the output file are both created inside it.
                    if (!file.exists()) {
                        throw new RuntimeException(FieldAppender.concat(" no$t e%xis&ts", StringFormatter.wrap(filePath)));
                    }
                    if (!file.isDirectory()) {
                        throw new RuntimeException(FieldAppender.concat(" no$t d%ir", StringFormatter.wrap(filePath)));
                    }

                    // A URI without a scheme is treated as a local path, which must be an existing
                    // regular file. Every other scheme is rejected except the one whose data is
                    // read through the ContentResolver further down.
                    Uri uri = opts.getUri();
                    if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                        filePath = uri.getPath();
                        file = new File(filePath);
                        if (!file.exists()) {
                            throw new RuntimeException(FieldAppender.concat(" no$t e%xis&ts", StringFormatter.wrap(filePath)));
                        }
                        if (!file.isFile()) {
                            throw new RuntimeException(FieldAppender.concat(" no$t f%ile", StringFormatter.wrap(filePath)));
                        }
                    } else if (!uri.getScheme().equalsIgnoreCase(stripNoiseChars("con$ten%t"))) {
                        throw new RuntimeException(uri.getEncodedPath() + stripNoiseChars("not$ su%ppo&rt"));
                    }

                    // The values in these two boxes are the start and end Timestamps of the range
                    // to keep, and the end must be strictly later than the start. For example, a
                    // start and an end that are both 2,000,000,000 ns are rejected.
                    ValueBox videoTrackInfo = opts.getVideoTrack();
                    ValueBox audioTrackInfo = opts.getAudioTrack();
                    AppUtils.checkNotNull(videoTrackInfo);
                    AppUtils.checkNotNull(audioTrackInfo);
                    if (((Timestamp) audioTrackInfo.value).isAtMost((Timestamp) videoTrackInfo.value)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(stripNoiseChars("tim$e r%ang&e i's i(nva)lid* st+art,Tim-e =. "));
                        LongAppender.appendWithSuffix(builder, ((Timestamp) videoTrackInfo.value).nanos, " en$dTi%me &= ");
                        throw new RuntimeException(builder.append(((Timestamp) audioTrackInfo.value).nanos).toString());
                    }
                    // getHeight must be between 1 and 100. It is later divided by 100 and used to
                    // scale the source bit rate, so a value of 50 halves it.
                    if (opts.getHeight() <= 0 || opts.getHeight() > 100) {
                        throw new IllegalArgumentException(stripNoiseChars("inv$ali%d q&ual'ity(: ") + opts.getHeight());
                    }

                    // The cache directory under the title is created if it is missing, or emptied
                    // if it exists, so files from an earlier run do not remain. The path must be a
                    // directory, and each delete must succeed or the run throws.
                    String anchorDir = task.job.getTitle() + stripNoiseChars("/ca$che");
                    File anchorDirectory = new File(anchorDir);
                    if (!anchorDirectory.exists()) {
                        if (!anchorDirectory.mkdir()) {
                            throw new RuntimeException(FieldAppender.concat(" ca$n n%ot &be 'cre(ate)d", StringFormatter.wrap(anchorDir)));
                        }
                    } else if (!anchorDirectory.isDirectory()) {
                        throw new RuntimeException(FieldAppender.concat(" is$ no%t d&ire'cto(ry", StringFormatter.wrap(anchorDir)));
                    } else {
                        // listFiles returns null on an I/O error; in that case nothing is deleted
                        // and preparation continues. Only direct children are deleted, so a
                        // non-empty subdirectory fails its delete and makes the run throw.
                        File[] children = anchorDirectory.listFiles();
                        if (children != null) {
                            for (File child : children) {
                                if (!child.delete()) {
                                    throw new RuntimeException(FieldAppender.concat(" ca$n n%ot &be 'del(ete)d", StringFormatter.wrap(anchorDir)));
                                }
                            }
                        }
                    }

                    // roomId becomes the path the extractor reads. It is the local path for a URI
                    // without a scheme, or a fresh MP4 file in the cache directory for the other
                    // accepted scheme.
                    String roomId;
                    uri = task.job.getUri();
                    if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                        roomId = uri.getPath();
                    } else if (!uri.getScheme().equalsIgnoreCase(stripNoiseChars("con$ten%t"))) {
                        throw new RuntimeException(stripNoiseChars("not$ su%ppo&rt 'sch(ema), s*che+ma ,is ") + uri.getScheme());
                    } else {
                        // Content sources are copied into the cache directory first.
                        roomId = MediaFiles.outputFile(anchorDir, MediaFiles.FileType.FILE_MP4).getAbsolutePath();
                        ContentResolver resolver = task.job.getContext().getContentResolver();
                        // The stream is copied in 4096-byte chunks, and try-with-resources closes
                        // both streams. Any failure is rethrown as a RuntimeException that carries
                        // only the original message.
                        try (InputStream input = resolver.openInputStream(uri);
                             FileOutputStream output = new FileOutputStream(roomId)) {
                            byte[] buffer = new byte[4096];
                            int read;
                            while ((read = input.read(buffer, 0, buffer.length)) != -1) {
                                output.write(buffer, 0, read);
                            }
                            output.flush();
                        } catch (Exception e) {
                            throw new RuntimeException(e.getMessage());
                        }
                        // The copy's path is recorded so that onEndOfStream can delete it once the
                        // transcode completes.
                        task.manager.inputPath = roomId;
                    }

                    // The output file is placed directly in the title directory, beside the cache
                    // directory rather than inside it.
                    task.manager.outputPath = MediaFiles.outputFile(task.job.getTitle(), MediaFiles.FileType.FILE_MP4).getAbsolutePath();

                    NodeGraph graph = task.manager.engine;
                    String outputPath = task.manager.outputPath;
                    float volume = task.job.getHeight() / 100.0F;
                    Resolution reportInfo = task.job.getSize();
                    int fps = task.job.getWidth();
                    // AppSettings carries the job into the build below. token is the input path,
                    // roomId the output path, anchorId the cache directory, volume the bit rate
                    // factor, reportInfo the requested size and retryCount the frame rate cap
                    // taken from getWidth.
                    AppSettings settings = new AppSettings();
                    settings.session = graph;
                    settings.token = roomId;
                    settings.roomId = outputPath;
                    settings.anchorId = anchorDir;
                    settings.volume = volume;
                    settings.reportInfo = reportInfo;
                    settings.retryCount = fps;

                    // The start and end values checked earlier are copied by nanos into the
                    // settings' own Timestamps, and from there into each stream holder.
                    Timestamp audioStartTime = (Timestamp) task.job.getVideoTrack().value;
                    Timestamp audioEndTime = (Timestamp) task.job.getAudioTrack().value;
                    settings.startTime.nanos = audioStartTime.nanos;
                    settings.endTime.nanos = audioEndTime.nanos;

                    // The extractor chain is built for the input. The assignment inside the check
                    // also sets its filePath, and an empty path throws NullPointerException.
                    settings.userInfo = new FallbackExtractorChain(stripNoiseChars("Tra$nsc%ode&Sou'rce"), true, ExtractorChain.ExtractorChainListener.BOTH);
                    if (TextUtils.isEmpty(settings.userInfo.filePath = settings.token)) {
                        throw new NullPointerException(stripNoiseChars("fil$ePa%th &is 'nul(l"));
                    }
                    // A failed extractor prepare ends the build with that status before any node
                    // is added to the graph.
                    StatusCode2 errorCode = settings.userInfo.prepare();
                    build:
                    {
                        if (!errorCode.isSuccess()) {
                            result = new ConnectionInfo(errorCode);
                            break build;
                        }

                        ExtractorChain extractor = settings.userInfo;
                        // trackFormats is copied into a new list before it is scanned.
                        ArrayList<MediaFormat> formats = new ArrayList<>(extractor.trackFormats);
                        if (!formats.isEmpty()) {
                            Settings2.Builder cache = new Settings2.Builder();
                            // bitrateMode stays -1 until a usable video track fills the builder,
                            // where it becomes 2.
                            cache.bitrateMode = -1;

                            int index = 0;
                            MediaFormat format;

                            // First video track.
                            for (format = null; index < formats.size(); ++index) {
                                // A track counts as video when its format has the MIME key and
                                // that value starts with the checked prefix. The loop stops at the
                                // first match, so any later video tracks are ignored.
                                if (formats.get(index).containsKey(stripNoiseChars("mim$e")) && formats.get(index).getString(stripNoiseChars("mim$e")).startsWith(stripNoiseChars("vid$eo"))) {
                                    format = formats.get(index);
                                    break;
                                }
                            }
                            // If there is no video track, or the track lacks any of the four keys
                            // read below, this whole block is skipped and the build fails with the
                            // -3 result that follows it.
                            if (format != null && format.containsKey(stripNoiseChars("wid$th")) && format.containsKey(stripNoiseChars("hei$ght")) && format.containsKey(stripNoiseChars("fra$me-%rat&e")) && format.containsKey(stripNoiseChars("bit$rat%e"))) {
                                int texWidth = format.getInteger(stripNoiseChars("wid$th"));
                                int texHeight = format.getInteger(stripNoiseChars("hei$ght"));
                                int bitRate = format.getInteger(stripNoiseChars("bit$rat%e"));
                                int frameRate = format.getInteger(stripNoiseChars("fra$me-%rat&e"));
                                int rotation = 0;
                                // rotation stays 0 when the format has no value under the key read
                                // here.
                                if (format.containsKey(stripNoiseChars("rot$ati%on-&deg'ree(s"))) {
                                    rotation = format.getInteger(stripNoiseChars("rot$ati%on-&deg'ree(s"));
                                }

                                // Fit into the requested size, keeping the aspect ratio and even dimensions.
                                if (settings.reportInfo != null) {
                                    int resultWidth;
                                    int resultHeight;
                                    // For a source rotated by 90 or 270 degrees, the requested
                                    // width and height are swapped, so the limit applies to the
                                    // stored, unrotated frame.
                                    if (Math.abs(rotation) != 90 && Math.abs(rotation) != 270) {
                                        resultWidth = settings.reportInfo.width;
                                        resultHeight = settings.reportInfo.height;
                                    } else {
                                        resultWidth = settings.reportInfo.height;
                                        resultHeight = settings.reportInfo.width;
                                    }

                                    // Each limit is first clamped to the source size, so the scale
                                    // never exceeds 1 and the video is never enlarged.
                                    if (resultWidth > texWidth) {
                                        resultWidth = texWidth;
                                    }
                                    if (resultHeight > texHeight) {
                                        resultHeight = texHeight;
                                    }

                                    // Taking the smaller ratio keeps the aspect ratio. A 1000x606
                                    // source limited to 500x500 gives scaleX 0.5 and scaleY about
                                    // 0.825, so scale is 0.5 and the size becomes 500x303.
                                    double scaleX = 1.0D * resultWidth / (double) texWidth;
                                    double scaleY = 1.0D * resultHeight / (double) texHeight;
                                    double scale = Math.min(scaleX, scaleY);
                                    texWidth = (int) ((double) texWidth * scale);
                                    // Odd results are raised by one, so 303 becomes 304. This
                                    // keeps both sides even at the cost of at most one pixel of
                                    // aspect ratio.
                                    if ((texWidth & 1) == 1) {
                                        ++texWidth;
                                    }

                                    texHeight = (int) ((double) texHeight * scale);
                                    if ((texHeight & 1) == 1) {
                                        ++texHeight;
                                    }
                                }

                                // The bit rate is scaled by volume, so 8,000,000 with a job value
                                // of 50 gives a factor of 0.5 and a result of 4,000,000.
                                int scaledBitRate = (int) ((float) bitRate * settings.volume);
                                // The frame rate is capped by retryCount, but only a positive cap
                                // is used. A source of 30 with a cap of 24 gives 24, while a cap
                                // of 0 keeps 30.
                                int cappedFrameRate = Math.min(frameRate, settings.retryCount);
                                if (cappedFrameRate > 0) {
                                    frameRate = cappedFrameRate;
                                }

                                cache.width = texWidth;
                                cache.height = texHeight;
                                cache.frameRate = frameRate;
                                cache.bitRate = scaledBitRate;
                                // The key frame interval of 1 and bitrateMode 2 are fixed values.
                                // rotation is carried through to the encoder settings and then to
                                // the muxer.
                                cache.keyFrameInterval = 1;
                                cache.rotation = rotation;
                                cache.bitrateMode = 2;

                                // Settings2 is built from the filled builder and becomes
                                // liveConfig, which the muxer and the video chain below read.
                                settings.liveConfig = new Settings2(cache);

                                ((NodeGraph) settings.session).addNode(settings.userInfo);

                                // The extractor's unconnected pins are scanned, and the stream
                                // counts as having audio when any pin's first format is of the
                                // AUDIO type. Pins that report no formats are skipped.
                                Vector<CallHangupCallback.Pin> pins = PinUtils.getPins(settings.userInfo, PinUtils.PinState.PIN_NOT_CONNECTED);
                                boolean hasAudioTrack = false;
                                for (int p = 0; p < pins.size(); ++p) {
                                    Vector<app.lifecycle3.CodecResult> elements = pins.get(p).getFormats();
                                    if (!elements.isEmpty() && elements.get(0).type == app.lifecycle3.CodecResult.SdkHolder.AUDIO) {
                                        hasAudioTrack = true;
                                        break;
                                    }
                                }

                                HeartbeatRequest encoderNode = null;
                                // The synchronizer node exists only when there is an audio track.
                                // In that case both encoder outputs pass through it to the muxer;
                                // without it, the video encoder is linked straight to the muxer.
                                if (hasAudioTrack) {
                                    encoderNode = new HeartbeatRequest(stripNoiseChars("Tra$nsc%ode&Tim'est(amp)Syn*chr+oni,zer"));
                                    StatusCode2 code = encoderNode.prepare();
                                    if (!code.isSuccess()) {
                                        result = new ConnectionInfo(code);
                                        break build;
                                    }

                                    ((NodeGraph) settings.session).addNode(encoderNode);
                                }

                                // The muxer writes to roomId, which here holds the output path,
                                // and also receives the cache directory and the rotation.
                                NotifyingStage nodeA = new NotifyingStage(stripNoiseChars("Tra$nsc%ode&Mux'er"), settings.roomId, settings.anchorId, settings.liveConfig.rotation);
                                StatusCode2 muxerCode = nodeA.prepare();
                                if (!muxerCode.isSuccess()) {
                                    result = new ConnectionInfo(muxerCode);
                                    break build;
                                }

                                ((NodeGraph) settings.session).addNode(nodeA);

                                // VideoStreamHolder gathers the graph, the extractor, the
                                // synchronizer, the muxer, the encoder settings and the time
                                // window for the video chain.
                                VideoStreamHolder videoStream = new VideoStreamHolder();
                                videoStream.session = settings.session;
                                videoStream.linker = settings.userInfo;
                                videoStream.encoder = encoderNode;
                                videoStream.config = nodeA;
                                videoStream.cache = settings.liveConfig;
                                videoStream.startTime.nanos = settings.startTime.nanos;
                                videoStream.endTime.nanos = settings.endTime.nanos;

                                settings.videoStream = videoStream;

                                video:
                                {
                                    // The video chain runs extractor, decoder, range limiter,
                                    // frame buffer sink, on-screen window, encoder, then the
                                    // synchronizer if present, then the muxer. Each node is
                                    // prepared, added and connected to the previous one, and the
                                    // first failure breaks out with a ConnectionInfo naming both
                                    // ends.
                                    AsyncVideoDecoder decoderNode = new AsyncVideoDecoder(stripNoiseChars("Vid$eoT%ran&sco'deD(eco)der"), SharedEglContext.getInstance());
                                    StatusCode2 decoderCode = decoderNode.prepare();
                                    if (!decoderCode.isSuccess()) {
                                        result = new ConnectionInfo(decoderCode);
                                        break video;
                                    }
                                    int videoFrameRate = videoStream.cache.frameRate;
                                    if (!decoderNode.isInState(GiftLevel.State.STATE_NONE) || !decoderNode.isInState(GiftLevel.State.STATE_PREPARED)) {
                                        // The decoder's frame interval is one second in
                                        // nanoseconds divided by the target frame rate, so 30
                                        // gives 33,333,333 ns.
                                        long interval = 1000000000 / videoFrameRate;
                                        decoderNode.frameInterval = new Timestamp(interval);
                                    }

                                    ((NodeGraph) videoStream.session).addNode(decoderNode);
                                    ConnectResult linkCode = ((NodeGraph) videoStream.session).connectNodes(videoStream.linker, decoderNode);
                                    if (!ConnectResult.isConnected(linkCode)) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, videoStream.linker, decoderNode, linkCode);
                                        break video;
                                    }

                                    // The range limiter comes from the holder instead of being
                                    // created here.
                                    SyncProcessor levelMonitor = videoStream.rangeLimiter;
                                    StatusCode2 creationCode = levelMonitor.prepare();
                                    if (!creationCode.isSuccess()) {
                                        result = new ConnectionInfo(creationCode);
                                        break video;
                                    }
                                    ((NodeGraph) videoStream.session).addNode(levelMonitor);
                                    ConnectResult linkCode2 = ((NodeGraph) videoStream.session).connectNodes(decoderNode, levelMonitor);
                                    if (!ConnectResult.isConnected(linkCode2)) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, decoderNode, levelMonitor, linkCode2);
                                        break video;
                                    }
                                    // The window is set only after the limiter has been connected
                                    // to the decoder.
                                    levelMonitor.setWindow(videoStream.startTime, videoStream.endTime);

                                    // The frame buffer sink is sized to the encoder width and
                                    // height computed above.
                                    DeliverySink sink = new DeliverySink(stripNoiseChars("Vid$eoT%ran&sco'deF(ram)eBu*ffe+rOb,jec-t"), videoStream.cache.width, videoStream.cache.height, SharedEglContext.getInstance());
                                    StatusCode2 surfaceCode = sink.prepare();
                                    if (!surfaceCode.isSuccess()) {
                                        result = new ConnectionInfo(surfaceCode);
                                        break video;
                                    }
                                    ((NodeGraph) videoStream.session).addNode(sink);
                                    ConnectResult linkCode3 = ((NodeGraph) videoStream.session).connectNodes(levelMonitor, sink);
                                    if (!ConnectResult.isConnected(linkCode3)) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, levelMonitor, sink, linkCode3);
                                        break video;
                                    }
                                    // Keep-aspect scaling is applied only when the sink's input
                                    // pin is connected, using the size from that pin's format.
                                    Anchor scaleMode = Anchor.KEEP_ASPECT;
                                    InputPin inputPin = sink.inputPin;
                                    if (inputPin.isConnected()) {
                                        sink.setScaleMode(scaleMode, inputPin.format.size);
                                    }

                                    OnScreenWindow filterNode = new OnScreenWindow(stripNoiseChars("Vid$eoT%ran&sco'deO(nSc)ree*nWi+ndo,w"), SharedEglContext.getInstance());
                                    StatusCode2 filterCode = filterNode.prepare();
                                    if (!filterCode.isSuccess()) {
                                        result = new ConnectionInfo(filterCode);
                                        break video;
                                    }
                                    ((NodeGraph) videoStream.session).addNode(filterNode);
                                    ConnectResult linkCode4 = ((NodeGraph) videoStream.session).connectNodes(sink, filterNode);
                                    if (!ConnectResult.isConnected(linkCode4)) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, sink, filterNode, linkCode4);
                                        break video;
                                    }

                                    // The encoder is built from the same Settings2 that holds the
                                    // sizes and rates computed above.
                                    VideoEncoderNode renderer = new VideoEncoderNode(stripNoiseChars("Vid$eoT%ran&sco'deE(nco)der"), videoStream.cache);
                                    StatusCode2 rendererCode = renderer.prepare();
                                    if (!rendererCode.isSuccess()) {
                                        result = new ConnectionInfo(rendererCode);
                                        break video;
                                    }
                                    ((NodeGraph) videoStream.session).addNode(renderer);
                                    ConnectResult linkCode5 = ((NodeGraph) videoStream.session).connectNodes(filterNode, renderer);
                                    if (!ConnectResult.isConnected(linkCode5)) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, filterNode, renderer, linkCode5);
                                        break video;
                                    }

                                    PinUtils.PinState pinState = PinUtils.PinState.PIN_NOT_CONNECTED;
                                    Vector<CallHangupCallback.Pin> targetPins = PinUtils.getPins(renderer, pinState);
                                    // An encoder without a free output pin ends the chain with the
                                    // fixed value -2. The value -1 used below marks a missing free
                                    // input pin on the next node, and this pairing holds for the
                                    // audio chain too.
                                    if (targetPins.isEmpty()) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, renderer, (short) -2);
                                        break video;
                                    }
                                    CallHangupCallback.Pin outputPin = targetPins.get(0);

                                    // With an audio track the encoder output goes through the synchronizer.
                                    HeartbeatRequest encoder = videoStream.encoder;
                                    if (encoder != null) {
                                        // getPeerPins returns the synchronizer's free input pins,
                                        // and the encoder output is linked to the first one.
                                        Vector encoderPins = PinUtils.getPeerPins(encoder, pinState);
                                        if (encoderPins.isEmpty()) {
                                            result = new ConnectionInfo(VideoStreamHolder.class, videoStream.encoder, (short) -1);
                                            break video;
                                        }
                                        ConnectResult linkCode6 = ((NodeGraph) videoStream.session).connectPins(outputPin, (CallHangupCallback.PinLink) encoderPins.get(0));
                                        if (!ConnectResult.isConnected(linkCode6)) {
                                            result = new ConnectionInfo(VideoStreamHolder.class, outputPin, (CallHangupCallback.PinLink) encoderPins.get(0), linkCode6);
                                            break video;
                                        }
                                        HeartbeatRequest syncNode = videoStream.encoder;
                                        CallHangupCallback.PinLink syncInput = (CallHangupCallback.PinLink) encoderPins.get(0);
                                        // After linking, the matching synchronizer output is
                                        // looked up by the input's index in syncOutputs. That
                                        // output, rather than the encoder's, is what gets linked
                                        // to the muxer below.
                                        if (!syncNode.syncInputs.contains(syncInput)) {
                                            outputPin = null;
                                        } else {
                                            outputPin = syncNode.syncOutputs.get(((HeartbeatRequest.SyncInput) syncInput).index);
                                        }
                                    }

                                    // The muxer's first free input receives either the encoder
                                    // output or the synchronizer output. Success of this link is
                                    // the only way result becomes EMPTY for the video chain.
                                    Vector muxerPins = PinUtils.getPeerPins(videoStream.config, pinState);
                                    if (muxerPins.isEmpty()) {
                                        result = new ConnectionInfo(VideoStreamHolder.class, videoStream.config, (short) -1);
                                    } else {
                                        ConnectResult linkCode7 = ((NodeGraph) videoStream.session).connectPins(outputPin, (CallHangupCallback.PinLink) muxerPins.get(0));
                                        if (!ConnectResult.isConnected(linkCode7)) {
                                            result = new ConnectionInfo(VideoStreamHolder.class, outputPin, (CallHangupCallback.PinLink) muxerPins.get(0), linkCode7);
                                        } else {
                                            result = ConnectionInfo.EMPTY;
                                        }
                                    }
                                }

                                // The audio chain is built only when the video chain succeeded and
                                // an audio track was found.
                                if (result.isSuccess && hasAudioTrack) {
                                    // AudioStreamHolder shares the graph, the extractor, the
                                    // synchronizer and the muxer with the video chain, and gets
                                    // the same time window as minTime and maxTime.
                                    AudioStreamHolder audioStream = new AudioStreamHolder();
                                    audioStream.session = settings.session;
                                    audioStream.linker = settings.userInfo;
                                    audioStream.encoder = encoderNode;
                                    audioStream.muxer = nodeA;
                                    audioStream.minTime.nanos = settings.startTime.nanos;
                                    audioStream.maxTime.nanos = settings.endTime.nanos;

                                    settings.audioStream = audioStream;

                                    Tagged engine = audioStream.session;
                                    ExtractorChain linker = audioStream.linker;
                                    String decoderName = stripNoiseChars("Aud$ioM%uxL&ink'Bui(lde)rDe*cod+er");

                                    // Try the primary decoder first, then the fallback one.
                                    Pair tuple;
                                    AudioDecoderNode audioDecoder = new AudioDecoderNode(decoderName);
                                    StatusCode2 decoderCode = audioDecoder.prepare();
                                    if (!decoderCode.isSuccess()) {
                                        ConnectionInfo error = new ConnectionInfo(decoderCode);
                                        // A failed prepare of the primary decoder ends with that
                                        // status and does not try the fallback. Only a failed
                                        // connection leads to the fallback.
                                        tuple = new Pair(error, null);
                                    } else {
                                        NodeGraph audioGraph = (NodeGraph) engine;
                                        audioGraph.addNode(audioDecoder);
                                        if (ConnectResult.isConnected(audioGraph.connectNodes(linker, audioDecoder))) {
                                            tuple = new Pair(ConnectionInfo.EMPTY, audioDecoder);
                                        } else {
                                            // A decoder that cannot connect is removed and
                                            // released before CodecResult, built under the same
                                            // name, is tried in the same way.
                                            audioGraph.removeNode(audioDecoder);
                                            audioDecoder.release();
                                            CodecResult capabilityProber = new CodecResult(decoderName);
                                            StatusCode2 capCode = capabilityProber.prepare();
                                            if (!capCode.isSuccess()) {
                                                ConnectionInfo error = new ConnectionInfo(capCode);
                                                tuple = new Pair(error, null);
                                            } else {
                                                audioGraph.addNode(capabilityProber);
                                                if (ConnectResult.isConnected(audioGraph.connectNodes(linker, capabilityProber))) {
                                                    tuple = new Pair(ConnectionInfo.EMPTY, capabilityProber);
                                                } else {
                                                    audioGraph.removeNode(capabilityProber);
                                                    capabilityProber.release();
                                                    ConnectionInfo error = new ConnectionInfo(EmptyConfig.class, linker, capabilityProber, ConnectResult.CONNECTED_FAILED);
                                                    tuple = new Pair(error, null);
                                                }
                                            }
                                        }
                                    }

                                    // tuple.first is the outcome and tuple.second is the connected
                                    // decoder node, which is null on failure.
                                    result = (ConnectionInfo) tuple.first;
                                    if (result.isSuccess) {
                                        // The audio range limiter comes from the holder. It is
                                        // connected after the decoder and receives minTime and
                                        // maxTime once that link is made.
                                        SyncProcessor audioLimiter = audioStream.rangeLimiter;
                                        StatusCode2 limiterCode = audioLimiter.prepare();
                                        if (!limiterCode.isSuccess()) {
                                            result = new ConnectionInfo(limiterCode);
                                        } else {
                                            ((NodeGraph) audioStream.session).addNode(audioLimiter);
                                            MediaNode decodedSource = (MediaNode) tuple.second;
                                            ConnectResult linkCode = ((NodeGraph) audioStream.session).connectNodes(decodedSource, audioLimiter);
                                            if (!ConnectResult.isConnected(linkCode)) {
                                                result = new ConnectionInfo(AudioStreamHolder.class, decodedSource, audioLimiter, linkCode);
                                            } else {
                                                audioLimiter.setWindow(audioStream.minTime, audioStream.maxTime);
                                                Tagged converterGraph = audioStream.session;
                                                // The target encoding for the audio encoder input is
                                                // 16-bit PCM.
                                                AudioConfig.SampleEncoding encoding = AudioConfig.SampleEncoding.PCM_16_BIT;
                                                String nodeType = stripNoiseChars("Aud$ioM%uxL&ink'Bui(lde)r");
                                                Vector<CallHangupCallback.Pin> pins1 = PinUtils.getPins(audioLimiter, PinUtils.PinState.PIN_NOT_CONNECTED);

                                                // A sample converter is added only if the output offers formats but none in the wanted encoding.
                                                Pair pinResult;
                                                // The limiter must expose exactly one free output
                                                // pin; with none or several, the result carries -2.
                                                if (pins1.size() != 1) {
                                                    ConnectionInfo error = new ConnectionInfo(EmptyState.class, audioLimiter, (short) -2);
                                                    pinResult = new Pair(error, null);
                                                } else {
                                                    CallHangupCallback.BaseDialogFragment pin = (CallHangupCallback.BaseDialogFragment) pins1.get(0);
                                                    Vector<app.lifecycle3.CodecResult> capabilities = pin.getFormats();
                                                    // When the pin reports no formats, the limiter's own
                                                    // node is passed on without a converter.
                                                    if (capabilities.isEmpty()) {
                                                        pinResult = new Pair(ConnectionInfo.EMPTY, pin.node);
                                                    } else {
                                                        boolean matchFound = false;
                                                        for (int b = 0; b < capabilities.size(); ++b) {
                                                            if (capabilities.get(b).audioFormat.encoding == encoding) {
                                                                matchFound = true;
                                                                break;
                                                            }
                                                        }

                                                        if (!matchFound) {
                                                            String converterName = nodeType.concat(stripNoiseChars("Aud$ioS%amp&leC'onv(ert)or"));
                                                            SampleConverter converterNode = new SampleConverter(converterName, encoding);
                                                            StatusCode2 converterCode = converterNode.prepare();
                                                            if (!converterCode.isSuccess()) {
                                                                ConnectionInfo error = new ConnectionInfo(converterCode);
                                                                pinResult = new Pair(error, null);
                                                            } else {
                                                                NodeGraph engine2 = (NodeGraph) converterGraph;
                                                                engine2.addNode(converterNode);
                                                                Vector pins2 = PinUtils.getPeerPins(converterNode, PinUtils.PinState.PIN_NOT_CONNECTED);
                                                                // The converter's first free input is linked to the
                                                                // limiter pin. If the link fails, the converter is
                                                                // removed and the pair carries no node.
                                                                ConnectResult linkCode2 = engine2.connectPins(pin, (CallHangupCallback.PinLink) pins2.get(0));
                                                                ConnectionInfo linkInfo = ConnectionInfo.EMPTY;
                                                                if (!ConnectResult.isConnected(linkCode2)) {
                                                                    engine2.removeNode(converterNode);
                                                                    linkInfo = new ConnectionInfo(EmptyState.class, pin, (CallHangupCallback.PinLink) pins2.get(0), linkCode2);
                                                                }
                                                                SampleConverter connectedConverter = !ConnectResult.isConnected(linkCode2) ? null : converterNode;
                                                                pinResult = new Pair(linkInfo, connectedConverter);
                                                            }
                                                        } else {
                                                            pinResult = new Pair(ConnectionInfo.EMPTY, pin.node);
                                                        }
                                                    }
                                                }

                                                ConnectionInfo convertInfo = (ConnectionInfo) pinResult.first;
                                                if (!convertInfo.isSuccess) {
                                                    result = convertInfo;
                                                } else {
                                                    // A PcmSinkFilter with Limits.DEFAULT_LIMIT sits
                                                    // between the decoded, possibly converted audio and
                                                    // the encoder.
                                                    PcmSinkFilter syncCache = new PcmSinkFilter(stripNoiseChars("Aud$ioM%uxL&ink'Bui(lde)rSy*ncC+ach,e"), Limits.DEFAULT_LIMIT);
                                                    StatusCode2 cacheCode = syncCache.prepare();
                                                    if (!cacheCode.isSuccess()) {
                                                        result = new ConnectionInfo(cacheCode);
                                                    } else {
                                                        ((NodeGraph) audioStream.session).addNode(syncCache);
                                                        // converted is the SampleConverter when one was
                                                        // added, and otherwise the limiter's own node.
                                                        MediaNode converted = (MediaNode) pinResult.second;
                                                        ConnectResult linkCode3 = ((NodeGraph) audioStream.session).connectNodes(converted, syncCache);
                                                        if (!ConnectResult.isConnected(linkCode3)) {
                                                            result = new ConnectionInfo(AudioStreamHolder.class, converted, syncCache, linkCode3);
                                                        } else {
                                                            GiftPlay audioEncoder = new GiftPlay(stripNoiseChars("Aud$ioM%uxL&ink'Bui(lde)rEn*cod+er"));
                                                            StatusCode2 encoderCode = audioEncoder.prepare();
                                                            if (!encoderCode.isSuccess()) {
                                                                result = new ConnectionInfo(encoderCode);
                                                            } else {
                                                                ((NodeGraph) audioStream.session).addNode(audioEncoder);
                                                                ConnectResult linkCode4 = ((NodeGraph) audioStream.session).connectNodes(syncCache, audioEncoder);
                                                                if (!ConnectResult.isConnected(linkCode4)) {
                                                                    result = new ConnectionInfo(AudioStreamHolder.class, syncCache, audioEncoder, linkCode4);
                                                                } else {
                                                                    // The encoder is stored so the next step can find
                                                                    // its free output pin.
                                                                    audioStream.audioEncoder = audioEncoder;
                                                                    result = ConnectionInfo.EMPTY;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // As on the video side, the audio encoder output goes to the
                                    // synchronizer's first free input, and the synchronizer output
                                    // found by that input's index is linked to the muxer's first
                                    // free input.
                                    if (result.isSuccess) {
                                        GiftPlay source3 = audioStream.audioEncoder;
                                        PinUtils.PinState pinState = PinUtils.PinState.PIN_NOT_CONNECTED;
                                        Vector<CallHangupCallback.Pin> pins3 = PinUtils.getPins(source3, pinState);
                                        if (pins3.isEmpty()) {
                                            result = new ConnectionInfo(AudioStreamHolder.class, audioStream.audioEncoder, (short) -2);
                                        } else {
                                            CallHangupCallback.Pin audioSinkPin = pins3.get(0);
                                            Vector pins4 = PinUtils.getPeerPins(audioStream.encoder, pinState);
                                            if (pins4.isEmpty()) {
                                                result = new ConnectionInfo(AudioStreamHolder.class, audioStream.encoder, (short) -1);
                                            } else {
                                                ConnectResult linkCode6 = ((NodeGraph) audioStream.session).connectPins(audioSinkPin, (CallHangupCallback.PinLink) pins4.get(0));
                                                if (!ConnectResult.isConnected(linkCode6)) {
                                                    result = new ConnectionInfo(AudioStreamHolder.class, audioSinkPin, (CallHangupCallback.PinLink) pins4.get(0), linkCode6);
                                                } else {
                                                    HeartbeatRequest syncNode = audioStream.encoder;
                                                    CallHangupCallback.PinLink syncInput = (CallHangupCallback.PinLink) pins4.get(0);
                                                    CallHangupCallback.Pin syncOutput;
                                                    if (!syncNode.syncInputs.contains(syncInput)) {
                                                        syncOutput = null;
                                                    } else {
                                                        syncOutput = syncNode.syncOutputs.get(((HeartbeatRequest.SyncInput) syncInput).index);
                                                    }
                                                    Vector pins5 = PinUtils.getPeerPins(audioStream.muxer, pinState);
                                                    if (!pins5.isEmpty()) {
                                                        ConnectResult linkCode7 = ((NodeGraph) audioStream.session).connectPins(syncOutput, (CallHangupCallback.PinLink) pins5.get(0));
                                                        if (!ConnectResult.isConnected(linkCode7)) {
                                                            result = new ConnectionInfo(AudioStreamHolder.class, syncOutput, (CallHangupCallback.PinLink) pins5.get(0), linkCode7);
                                                        } else {
                                                            result = ConnectionInfo.EMPTY;
                                                        }
                                                    } else {
                                                        result = new ConnectionInfo(AudioStreamHolder.class, audioStream.muxer, (short) -1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached after the video and audio chains whatever their result;
                                // it skips the -3 failure that follows.
                                break build;
                            }
                        }
                        // Reached only when there are no track formats or no video track with all
                        // four keys. It marks the extractor as the source of the error, with the
                        // fixed value -3.
                        result = new ConnectionInfo(AppSettings.class, settings.userInfo, (short) -3);
                    }

                    // On success, the settings become the manager's active job. The finishing step
                    // later reads that job's extractor to find the duration.
                    if (result.isSuccess) {
                        TranscodeManager manager = task.manager;
                        manager.activeJob = settings;

                        // The audio limiter is null when there is no audio track; the video
                        // limiter is always set once the build succeeds.
                        AudioStreamHolder audio = settings.audioStream;
                        SyncProcessor onSuccess = audio == null ? null : audio.rangeLimiter;
                        SyncProcessor onFailure = settings.videoStream.rangeLimiter;

                        TranscodeManager.TaskCallbacks callbacks = manager.callbacks;
                        callbacks.onSuccess = onSuccess;
                        callbacks.onFailure = onFailure;

                        task.job.getContext().getApplicationContext();
                    }
                    if (!result.isSuccess) {
                        break prepare;
                    }
                }
                // Runs after the first build and on every later run, and its status replaces
                // result.
                StatusCode2 engineCode = session.engine.prepare();
                result = new ConnectionInfo(engineCode);
            }

            // The finishing step reads activeJob, so it relies on a build having succeeded in this
            // run or an earlier one.
            if (result.isSuccess) {
                TranscodeSession<?> session = this.session;
                Object owner = this.owner;
                TranscodeManager manager = (TranscodeManager) session;
                ExtractorChain chain = manager.activeJob.userInfo;

                // The longest track duration becomes the stream duration.
                if (chain != null) {
                    ArrayList<MediaFormat> formats = new ArrayList<>(chain.trackFormats);
                    long durationUs = 0L;
                    for (int index = 0; index < formats.size(); ++index) {
                        MediaFormat format = formats.get(index);
                        if (format.containsKey(stripNoiseChars("dur$ati%onU&s"))) {
                            durationUs = Math.max(durationUs, format.getLong(stripNoiseChars("dur$ati%onU&s")));
                        }
                    }
                    // Tracks of 8,000,000 µs and 7,900,000 µs give 8,000,000 µs, stored in
                    // duration as 8,000,000,000 ns. endTime is lowered to that value only while it
                    // is later, so a shorter end set earlier is kept. Without any positive
                    // duration, nothing changes.
                    if (durationUs > 0L) {
                        long durationNanos = 1000L * durationUs;
                        session.duration.nanos = durationNanos;
                        if (durationUs < session.endTime.toMicros()) {
                            session.endTime.nanos = durationNanos;
                        }
                    }
                }

                String message = manager.hashCode() + stripNoiseChars(" on$Sta%teC&han'ge\uff1a") + GiftLevel.State.STATE_PREPARED;
                String tag = manager.tag;
                Logger.debug(tag, message);

                // Each observer receives onAdded with this task's owner.
                for (SessionObserver observer : manager.listeners) {
                    observer.onAdded(owner);
                }

                // span is refilled before logging, so the logged microseconds match the value
                // progress will later be divided by.
                manager.endTime.differenceTo(manager.startTime, manager.span);
                long spanMicros = manager.span.toMicros();
                StringBuilder builder = new StringBuilder();
                MessageBuilder.appendValue("not$ify%Str&eam'Dur(ati)onC*han+ged,():- mi.cro/sec0ond1 = ", builder, spanMicros,
                        ", l$ist%ene&rs '= ");
                LinkedBlockingDeque<Task2> pendingJobs = manager.pendingJobs;
                Logger.debug(tag, builder.append(pendingJobs.size()).toString());

                // Pending jobs run here in queue order on the handler thread, before prepared
                // becomes true.
                for (Task2 job : pendingJobs) {
                    job.run();
                }

                // Set last, so an exception in any step above leaves the session unprepared and a
                // later run builds again.
                this.session.prepared = true;
            } else {
                TranscodeSession<?> session = this.session;
                // A status from a failed prepare is used whole through getPacked. Otherwise, the
                // code is assembled from the connection fields.
                StatusCode2 error = result.prepareError;

                // Packs module, source, target and connect result into one error code.
                long errorCode;
                if (error != null) {
                    errorCode = error.getPacked();
                } else {
                    // Bits 48 and up hold the 12-bit moduleId plus 4096 for an SDK error. Next
                    // come 16 bits each of source and target node id, and the low 16 bits hold the
                    // connect result code or, when there is none, fixedErrorValue such as -2. With
                    // moduleId 3, an SDK error, source 5, target 7 and code 2, the value is
                    // 0x1003000500070002.
                    long errorPrefix = result.isSdkError ? 4096L : 0L;
                    long errorPackage = ((result.moduleId & 0xfff | errorPrefix) << 16 | result.sourceNodeId & 0xffff) << 16 | result.targetNodeId & 0xffff;
                    app.codec.api.CallBizInfo connectResult = result.connectedResult;
                    errorCode = errorPackage << 16 | (connectResult == null ? result.fixedErrorValue : connectResult.code) & 0xffff;
                }

                Object owner = this.owner;
                // The packed code and the owner go to reportError, which logs them and posts a
                // StateChangeTask on the handler.
                session.reportError(owner, stripNoiseChars("eng$ine% pr&epa're (err)or"), errorCode);
            }
        }
    }
}
