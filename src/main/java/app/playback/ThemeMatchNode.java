/*
 * Lifecycle order matters here. doPrepare copies thresholds from remote config into matcherParams
 * and starts the worker queue, the input pin's onConnect initializes the matcher with the
 * connected audio config and those params, and doStart posts LoadMediaAction. Each incoming sample
 * is wrapped in a pooled DelayProcessAction and posted to the worker, which runs the matcher under
 * lock and hands the sample's end time to every connected FrameConsumer. End of input, flush and
 * stop are posted to the same worker, and doRelease clears it and releases the matcher.
 */
package app.playback;

import android.text.TextUtils;

import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ChildNode;
import app.codec.api.ComponentHost;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.lifecycle3.ActionQueue;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.MediaFormat;
import app.lifecycle3.PackedStatus;
import app.media.api.Connector;
import app.media.api.FrameConsumer;
import app.media.status.ResultCode;
import app.media.status.ShortCodeTable;
import app.task2.ActionPool;
import app.task2.NotifyAction;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.ThemeMatcherConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ThemeMatcher;
import pay.api.PayMarker;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Feeds incoming PCM audio to a {@link ThemeMatcher} on a worker queue and
 * reports the end timestamp of each processed sample to the registered
 * {@link FrameConsumer} callbacks.
 */
public final class ThemeMatchNode extends BaseNode implements Connector {

    /**
     * The only child: getChildCount is fixed at 1 and getChild(0) returns this pin.
     */
    public final ThemeMatchInput input = new ThemeMatchInput(this);

    /**
     * Held around the matcher.process call that DelayProcessAction makes on the worker.
     */
    public final Object lock = new Object();

    /**
     * Filled in doPrepare and read by matcher.init when the input connects, so thresholds changed
     * after connection do not go through init.
     */
    public final ThemeMatcher.Params matcherParams = new ThemeMatcher.Params();
    public final ThemeMatcher matcher = new ThemeMatcher();
    /**
     * Every action this node posts goes here: load, sample processing, flush, end of stream and
     * stop; doPrepare starts it if it is not already running and doRelease clears it.
     */
    public final ActionQueue worker = new ActionQueue(AppUtils.stripNoiseChars(
            "Del$ayE%sti&mat'eWi(thM)IDI*The+meM,atc-hRe.nde/rer"));
    /**
     * Recycles DelayProcessAction objects from ActionFactory; processBuffer acquires one per
     * sample, and both doStop and isReady call flushAll on it.
     */
    public final ActionPool actionPool = new ActionPool(new ActionFactory(this));

    /**
     * Set to true by the pin's accepts under stateLock; isReady reads it under the same lock to
     * decide whether a flush is posted.
     */
    public volatile boolean running2 = false;
    public final Object stateLock = new Object();
    /**
     * One shared Timestamp overwritten with each sample's end time; every consumer receives this
     * same object, so a reference kept past consumeFrame changes with the next sample.
     */
    public final Timestamp timestamp = new Timestamp(0L);

    public final ArrayList callbacks = new ArrayList(2);

    /**
     * Single instances reposted on each end of input and each start rather than allocated per
     * event.
     */
    public final EndOfStreamAction endOfStreamAction = new EndOfStreamAction(this);
    public final LoadMediaAction loadAction = new LoadMediaAction(this);

    public ThemeMatchNode(String name) {
        super(name);
    }

    @Override
    public final void connect(FrameConsumer consumer) {
        // No duplicate check: a consumer connected twice receives every callback twice.
        this.callbacks.add(consumer);
    }

    @Override
    public final StatusCode2 doRelease() {
        // Queued actions are cleared before the matcher is released.
        this.worker.clear();

        final ThemeMatcher m = this.matcher;
        if (m != null) {
            m.release();
        }

        return ResultCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doStart(final CountDownGate gate) {
        // Loading runs later on the worker; the gate is reached at once without waiting for it.
        this.worker.post(this.loadAction);
        gate.arrive(this);
        return ResultCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doStop(final CountDownGate gate) {
        // Waiting pooled sample actions are flushed first; this method does not call gate.arrive
        // itself, and the gate is handed instead to the StopAction posted after them.
        this.actionPool.flushAll();

        StopAction stopAction = new StopAction();
        stopAction.stopped = Boolean.TRUE;
        stopAction.gate = gate;

        this.worker.post(stopAction);
        return ResultCode.SUCCESS;
    }

    @Override
    public final int getChildCount() {
        return 1;
    }

    @Override
    public final ChildNode getChild(final int index) {
        return index == 0 ? this.input : null;
    }

    @Override
    public final StatusCode2 doPrepare() {
        // All six thresholds are reread on every prepare, overwriting earlier values.
        ThemeMatcherConfig themeCfg = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig()
                .getThemeMatcherConfig();

        final float thresh = themeCfg.getStdThreshold();
        this.matcherParams.stdThreshold = thresh;
        this.matcherParams.meanHighThreshold = themeCfg.getMeanHighThreshold();
        this.matcherParams.meanLowThreshold = themeCfg.getMeanLowThreshold();
        this.matcherParams.mediumHighThreshold = themeCfg.getMediumHighThreshold();
        this.matcherParams.mediumLowThreshold = themeCfg.getMediumLowThreshold();
        this.matcherParams.existThreshold = themeCfg.getExistThreshold();

        ActionQueue dispatch = this.worker;
        // Started only if not running, so repeated prepares reuse the running queue.
        if (!dispatch.isRunning()) {
            dispatch.start();
        }

        return ResultCode.SUCCESS;
    }

    // =========================================================================
    // Filter ports
    // =========================================================================

    public static final class ThemeMatchInput extends BufferFilter {

        public final ThemeMatchNode owner;

        public ThemeMatchInput(final ThemeMatchNode owner) {
            super(owner);
            this.owner = owner;
        }

        /**
         * Always accepts; it records under stateLock that data has started, which decides whether
         * isReady posts a flush.
         */
        @Override
        public final boolean accepts(final Timestamp timestamp) {
            synchronized (this.owner.stateLock) {
                this.owner.running2 = true;
            }

            return true;
        }

        @Override
        public final int getBufferAlignment() {
            return 0;
        }

        @Override
        public final int getBufferCount() {
            // Four buffers for this pin, where VideoNode's pin uses one.
            return 4;
        }

        /**
         * The configuration offered while the pin is unconnected: float PCM with these fixed
         * values.
         */
        public static final AudioConfig[] supportedConfigs =
                {new AudioConfig(AudioConfig.SampleEncoding.PCM_FLOAT, 4000, 1)};

        public final Vector<MediaFormat> getSupportedFormats() {
            Vector<MediaFormat> formats = new Vector<>();

            // When unconnected the pin offers the static configs; when connected it offers only
            // the format it already has, so renegotiation can only confirm that format.
            if (!this.owner.input.isConnected()) {
                for (int i = 0; i < supportedConfigs.length; i++) {
                    AudioConfig cfg = supportedConfigs[i];
                    formats.add(new MediaFormat(
                            MediaFormat.MajorType.AUDIO,
                            MediaFormat.SubType.PCM_DATA, cfg, null));
                }
            } else {
                formats.add(MediaFormat.of(this.owner.input.format));
            }

            return formats;
        }

        public final ConnectResult acceptFormat(final MediaFormat format) {
            Vector<MediaFormat> supportedFormats = this.getSupportedFormats();
            // An empty list gives size 0 and an immediate CONNECTED_FAILED.
            final int size = supportedFormats.isEmpty() ? 0 : supportedFormats.size();

            if (size <= 0) {
                return ConnectResult.CONNECTED_FAILED;
            }

            // Each comparison overwrites matchResult, so when nothing matches it holds the last
            // format's result, which fromMatch turns into the reason returned; with the single
            // unconnected config that is simply that comparison's reason.
            FormatMatcher.MatchResult matchResult = FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED;
            for (int i = 0; i < size; ++i) {
                MediaFormat f = supportedFormats.get(i);
                matchResult = FormatMatcher.match(format, f);
                if (matchResult == FormatMatcher.MatchResult.MEDIA_FORMAT_MATCHED) {
                    return ConnectResult.CONNECTED_SUCCESS;
                }
            }

            return ConnectResult.fromMatch(matchResult);
        }

        /**
         * On connect, a failed matcher.init returns false before the base class is told of the
         * connection. Otherwise, and on every disconnect, the base is told and the result is the
         * connect flag itself, so a disconnect always returns false.
         */
        public final boolean onConnect(final boolean connect, final ChildNode.Connection pin) {
            if (connect) {
                ThemeMatcher m = this.owner.matcher;
                AudioConfig cfg = this.owner.input.format.config;
                ThemeMatcher.Params params = this.owner.matcherParams;

                if (!m.init(cfg, params)) {
                    return false;
                }
            }

            super.onConnected(connect, (CallHangupCallback.BaseDialogFragment) pin);
            return connect;
        }

        @Override
        public final Vector getInputFormats() {
            return getSupportedFormats();
        }

        @Override
        public final CallBizInfo acceptFormat(final CodecResult format) {
            return CallBizInfo.fromMatch(acceptFormat(MediaFormat.of(format)));
        }

        @Override
        public final boolean onConnected(final boolean connect, final CallHangupCallback.BaseDialogFragment pin) {
            return onConnect(connect, pin);
        }

        @Override
        public final StatusCode2 processBuffer(final MediaSample sample) {
            // ActionFactory only creates DelayProcessAction, so the cast holds; the sample is not
            // released here, because the action owns it until process or onSkipped releases it.
            DelayProcessAction action = (DelayProcessAction) this.owner.actionPool.acquire();
            action.sample = sample;

            this.owner.worker.post(action);
            return ResultCode.SUCCESS;
        }

        @Override
        public final boolean isDone() {
            // End of input is posted to the worker along with the sample actions, and true is
            // returned without waiting for consumers to be told.
            this.owner.worker.post(this.owner.endOfStreamAction);
            return true;
        }

        @Override
        public final boolean isReady() {
            synchronized (this.owner.stateLock) {
                // A flush is posted only once data has flowed through accepts: pooled sample
                // actions still waiting are flushed, and a FlushAction then calls matcher.flush on
                // the worker.
                if (this.owner.running2) {
                    this.owner.actionPool.flushAll();
                    this.owner.worker.post(new FlushAction(this.owner));
                }
            }

            return true;
        }
    }

    // =========================================================================
    // Detection actions
    // =========================================================================

    public static final class ActionFactory implements ActionPool.Factory, PayMarker {

        public final ThemeMatchNode owner;

        public ActionFactory(final ThemeMatchNode owner) {
            this.owner = owner;
        }

        @Override
        public final ActionPool.PooledAction create() {
            return new DelayProcessAction(this.owner);
        }
    }

    // Worker-thread work: feeds the PCM samples to the matcher and reports the
    // sample's end timestamp to the registered consumers.
    public static final class DelayProcessAction extends ActionPool.PooledAction {

        /**
         * Set by processBuffer for each use of this pooled action and released by process or by
         * release.
         */
        public final ThemeMatchNode owner;
        public MediaSample sample;

        public DelayProcessAction(final ThemeMatchNode owner) {
            this.owner = owner;
        }

        public final void process() {
            try {
                ThemeMatchNode node = this.owner;
                MediaSample s = this.sample;
                // The buffer is rewound and limited to the sample's capacity so the matcher reads
                // only the sample's bytes, then the limit is restored to the full buffer capacity
                // for reuse; for example, a 4096-byte buffer with sample capacity 1024 exposes
                // bytes 0 to 1023.
                ByteBuffer pcmBuffer = s.getBuffer();
                ((Buffer) pcmBuffer).rewind();
                ((Buffer) pcmBuffer).limit(s.getCapacity());

                synchronized (node.lock) {
                    node.matcher.process(pcmBuffer);
                }

                ((Buffer) pcmBuffer).limit(pcmBuffer.capacity());
                {
                    MediaSample ms = this.sample;
                    final Timestamp start = ms.getTimestamp();
                    final Timestamp delta = ms.getDuration();
                    // Start plus duration is written into the node's shared timestamp; for
                    // example, a sample starting at 40 ms and lasting 20 ms reports 60 ms to every
                    // consumer.
                    start.sumTo(delta, this.owner.timestamp);
                }

                for (int cb = 0; cb < this.owner.callbacks.size(); ++cb) {
                    FrameConsumer consumer = (FrameConsumer) this.owner.callbacks.get(cb);
                    consumer.consumeFrame(this.owner.timestamp);
                }
            } finally {
                // The finally block releases the sample even when the matcher or a consumer
                // throws.
                this.sample.release();
            }
        }

        /**
         * Null-safe release used by onSkipped; clearing the field makes a repeated call do
         * nothing.
         */
        public final void release() {
            MediaSample s = this.sample;
            if (s != null) {
                s.release();
                this.sample = null;
            }
        }

        @Override
        public final void execute() {
            process();
        }

        @Override
        public final void onSkipped() {
            release();
        }

        @Override
        public final java.lang.String getName() {
            return AppUtils.stripNoiseChars("Del$ayE%sti&mat'eAc(tio)n");
        }
    }

    public static final class FlushAction implements NamedTask, PayMarker {

        public final ThemeMatchNode owner;

        public FlushAction(final ThemeMatchNode owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            ThemeMatchNode owner = this.owner;
            ThemeMatcher m = owner.matcher;
            if (m != null) {
                m.flush();
            }
        }

        @Override
        public final java.lang.String getName() {
            return AppUtils.stripNoiseChars("Flu$shA%cti&on");
        }

        @Override
        public final java.lang.Object getResult() {
            return null;
        }
    }

    /**
     * doStop sets stopped to TRUE before posting and execute sets it again; getResult returns it.
     */
    public static final class StopAction extends NotifyAction {

        public Boolean stopped;

        public final void markStopped() {
            this.stopped = Boolean.TRUE;
        }

        @Override
        public final void execute() {
            markStopped();
        }

        @Override
        public final java.lang.String getName() {
            return AppUtils.stripNoiseChars("Sto$pAc%tio&n");
        }

        @Override
        public final java.lang.Object getResult() {
            return this.stopped;
        }
    }

    // =========================================================================
    // Result notification
    // =========================================================================

    public static final class EndOfStreamAction implements NamedTask, PayMarker {

        public boolean done = true;

        public final ThemeMatchNode owner;

        public EndOfStreamAction(final ThemeMatchNode owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            ThemeMatchNode owner = this.owner;
            ThemeMatcher m = owner.matcher;
            m.getDelayPeriod();

            // Each connected consumer gets onStreamEnd once per posting, on the worker thread.
            for (int i = 0; i < owner.callbacks.size(); ++i) {
                FrameConsumer consumer = (FrameConsumer) owner.callbacks.get(i);
                consumer.onStreamEnd();
            }

            this.done = true;
        }

        @Override
        public final java.lang.String getName() {
            return AppUtils.stripNoiseChars("End$OfS%tre&amA'cti(on");
        }

        @Override
        public final java.lang.Object getResult() {
            return this.done;
        }
    }

    public static final class LoadMediaAction implements NamedTask, PayMarker {

        public boolean loaded = true;
        public final ThemeMatchNode owner;

        public LoadMediaAction(final ThemeMatchNode owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            this.loaded = false;
            ThemeMatchNode owner = this.owner;
            if (!TextUtils.isEmpty((CharSequence) null)) {
                ThemeMatcher m = owner.matcher;
                throw new NullPointerException();
            }
            this.loaded = true;

            if (!this.loaded) {
                ComponentHost ng = owner.childProvider;
                ThemeMatchStatus status = ThemeMatchStatus.INSTANCE;
                ng.fail(status);
            }
        }

        @Override
        public final java.lang.String getName() {
            return AppUtils.stripNoiseChars("Loa$dMi%diA&cti'on");
        }

        @Override
        public final java.lang.Object getResult() {
            return this.loaded;
        }
    }

    public static final class ThemeMatchStatus extends PackedStatus {

        public static final ThemeMatchStatus INSTANCE;

        static {
            // Built once at class load: the PROCESSOR_ERROR code packed with the short code that
            // ShortCodeTable gives ThemeMatchNode's class name, sub-code 1 and detail 0.
            ResultCode status = ResultCode.PROCESSOR_ERROR;
            ShortCodeTable sct = ShortCodeTable.INSTANCE;
            String className = ThemeMatchNode.class.getName();
            short code = sct.lookup(className);
            INSTANCE = new ThemeMatchStatus(status.toPacked(), code, (short)1, (short)0);

        }

        public ThemeMatchStatus(final long raw, final short code, final short subCode, final short detail) {
            super(raw, code, subCode, detail);
        }
    }
}
