/*
 * The presentation target lives in the surface field, written under surfaceLock together with a
 * frameReady flag that marks the first sample drawn after each change. Upstream nodes connect to
 * SurfaceInput, which accepts only formats carrying a SessionHandle with a session. It hands out
 * SurfaceBufferSource pools that stamp each sample with the current surface and that flag. render
 * sets the sample's timestamp as the EGL presentation time, swaps buffers and counts the frame in
 * the StatsReporter, whose repeating report task doStart schedules and doStop cancels.
 */
package app.playback;

import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.codec.api.ChildNode;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.StatusCode2;
import app.codec.api.StreamState;
import app.egl.surface.EglRenderTarget;
import app.egl.surface.EglSurfaceBase;
import app.filter2.ConnectablePin;
import app.lifecycle3.ActionQueue;
import app.lifecycle3.CodecResult;
import app.lifecycle3.MediaFormat;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.SessionHandle;
import app.media.api.Tag;
import app.media.gl.SurfaceState;
import app.media.status.ResultCode;
import app.media.status.ShortCodeTable;
import app.media3.DefaultMediaPool;
import app.media3.MediaPool;
import app.metrics.StatsReporter;
import app.task2.BlockingAction;
import app.task2.OnceAction;
import app.codec.api.SampleQueue;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.log.Logger;
import pay.api.PayMarker;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Video-out sink that presents GL-rendered frames into an Android {@link Surface},
 * stamping each frame with its presentation time via
 * {@code eglPresentationTimeANDROID}.
 *
 * <p>Surface changes reported through {@link SurfaceHolder.Callback} are applied
 * through a blocking {@link SurfaceUpdateAction} on the input session while the
 * input is connected and the node is not released; otherwise they are applied
 * directly.</p>
 */
public final class SurfaceRenderer extends VideoNode implements SurfaceHolder.Callback {

    /**
     * Replaces the inherited VideoNode.input as child 0 through getChild, so connections go
     * through its session check and its buffer pool.
     */
    public final SurfaceInput inputPort = new SurfaceInput(this);
    public final ArrayList listeners = new ArrayList();

    /**
     * applySurface writes it inside surfaceLock and currentSurface reads it under the same lock;
     * volatile also makes the latest write visible to any unlocked read.
     */
    public volatile Surface surface;
    public final Object surfaceLock = new Object();

    /**
     * Starts true and is set true by every applySurface; SurfaceBufferSource.get clears it with
     * getAndSet, so only the first sample drawn after a surface change sees ready as true.
     */
    public final AtomicBoolean frameReady = new AtomicBoolean(true);

    public final StatsReporter renderer;

    public SurfaceRenderer(final String name) {
        super(name);
        this.renderer = new StatsReporter(name);
        this.renderer.listener = new RenderStats();
    }

    @Override
    public final ChildNode getChild(final int index) {
        return index == 0 ? this.inputPort : null;
    }

    @Override
    public final StatusCode2 doRelease() {
        return ResultCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doStart(final CountDownGate gate) {
        StatsReporter r = this.renderer;
        // In verbose mode nothing is scheduled here; otherwise the stats queue is started,
        // pendingFrames is reset to 0 and a new ReportTask repeats every REPORT_INTERVAL,
        // replacing any earlier task reference.
        if (!r.verbose) {
            ActionQueue queue = r.stats;
            queue.start();
            r.pendingFrames.set(0);

            r.reporter = new StatsReporter.ReportTask(r);
            queue.scheduleRepeat(r.reporter, StatsReporter.REPORT_INTERVAL);
        }

        gate.arrive(this);
        return ResultCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doStop(final CountDownGate gate) {
        StatsReporter r = this.renderer;
        if (!r.verbose) {
            OnceAction report = r.reporter;
            if (report != null) {
                report.cancel();
            }
        }

        gate.arrive(this);
        return ResultCode.SUCCESS;
    }

    @Override
    public final ConnectResult matchFormat(final MediaFormat fmt) {
        // The major type is checked first, so an audio format reports MAJOR_TYPE_NOT_MATCHED even
        // if its sub type is also wrong; only a video SURFACE_WINDOW format connects.
        if (fmt.majorType != MediaFormat.MajorType.VIDEO) {
            return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
        }
        if (fmt.subType != MediaFormat.SubType.SURFACE_WINDOW) {
            return ConnectResult.SUB_TYPE_NOT_MATCHED;
        }
        return ConnectResult.CONNECTED_SUCCESS;
    }

    @Override
    public final Vector<MediaFormat> getSupportedFormats() {
        return null;
    }

    /**
     * Without a connected input, or once the node is released, the surface is stored directly on
     * the calling thread after a warning; otherwise a SurfaceUpdateAction is run through a
     * BlockingAction on the connected format's session.
     */
    public final void setSurface(final Surface surface) {
        ConnectablePin port = this.inputPort;
        if (!port.isConnected()) {
            Logger.warn(AppUtils.stripNoiseChars("Sur$fac%eVi&ewR'end(ere)r"),
                    AppUtils.stripNoiseChars("inp$ut %pin& no't c(onn)ect*ed,+ ca,n n-ot .set/ su0rfa1ceV2iew"));

            this.applySurface(surface);
            return;
        }

        if (this.isState(StreamState.State.STATE_RELEASE)) {
            Logger.warn(AppUtils.stripNoiseChars("Sur$fac%eVi&ewR'end(ere)r"),
                    AppUtils.stripNoiseChars("sta$te %is &sto'ppe(d o)r r*ele+ase,, c-an .not/ se0t s1urf2ace3Vie4w"));

            this.applySurface(surface);
            return;
        }

        // The extra is cast without a check; a connection accepted by SurfaceInput.acceptFormat
        // carries a SessionHandle with a non-null session, which this path needs.
        MediaFormat fmt = MediaFormat.of(port.format);
        SessionHandle sess = (SessionHandle)fmt.extra;

        BlockingAction update = new BlockingAction(
                AppUtils.stripNoiseChars("Blo$cki%ngU&pda'teS(urf)ace*Act+ion"),
                sess.session, new SurfaceUpdateAction(this), true);

        // The surface is placed on the same SurfaceUpdateAction that the BlockingAction wraps, and
        // it must be set before run, or the update would apply null and clear the surface.
        SurfaceUpdateAction updateAction = (SurfaceUpdateAction) update.unblocker.action;
        updateAction.surface = surface;

        update.run();
    }

    public final void syncSurface() {
        synchronized (this.surfaceLock) {
        }
    }

    @Override
    public final StatusCode2 render(final MediaSample sample) {
        try {
            // The listener is cast to SurfaceState, the type SurfaceBufferSource.createPackage
            // attaches to every package it creates; its frameListener supplies the EGL target.
            EglRenderTarget target = ((SurfaceState)sample.getListener()).frameListener;
            final long nanos = sample.getTimestamp().nanos;
            EglSurfaceBase surfaceBase = target.eglSurface;
            EGLSurface eglSurface = surfaceBase.surface;
            // The presentation time applies to the next swap on this EGL surface, so it is set
            // before swapBuffers; the value is the sample timestamp in nanoseconds.
            EGLExt.eglPresentationTimeANDROID(surfaceBase.core.display, eglSurface, nanos);

            boolean autoFinish = target.swapBuffers();

            this.renderer.pendingFrames.incrementAndGet();

            if (!autoFinish) {
                Logger.error(AppUtils.stripNoiseChars("Sur$fac%eVi&ewR'end(ere)r"),
                        AppUtils.stripNoiseChars("doR$end%er &fai'led"));

                // A false swap result maps to the shared device-error RenderError, and
                // pendingFrames was already incremented; the finally block still releases the
                // sample.
                return RenderError.INSTANCE;
            }

            return ResultCode.SUCCESS;
        } finally {
            sample.release();
        }
    }

    /**
     * A null surface clears the stored one, but frameReady is raised either way; hasSurface is
     * read inside the lock so it reflects this call's write, not a later one.
     */
    public final void applySurface(final Surface surface) {
        boolean hasSurface;
        synchronized (this.surfaceLock) {
            this.surface = surface;
            this.frameReady.set(true);
            hasSurface = this.surface != null;
        }

        if (!this.listeners.isEmpty() && hasSurface && this.listeners.size() > 0) {
            Tag listener = (Tag)this.listeners.get(0);
            throw new NullPointerException();
        }
    }

    public static Surface currentSurface(final SurfaceRenderer r) {
        Surface current;
        synchronized (r.surfaceLock) {
            current = r.surface;
        }

        return current;
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, final int fmt, final int w, final int h) {
        this.setSurface(holder.getSurface());
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder holder) {
        this.setSurface((Surface) null);
    }

    public static final class SurfaceUpdateAction implements NamedTask, PayMarker {

        public Surface surface = null;
        public final SurfaceRenderer owner;

        public SurfaceUpdateAction(final SurfaceRenderer owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            Surface s = this.surface;
            this.owner.applySurface(s);
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Blo$cki%ngU&pda'teS(urf)ace*Act+ion");
        }

        @Override
        public final Object getResult() {
            return null;
        }
    }

    /**
     * The frame-rate counters the stats reporter (app.metrics.StatsReporter) keeps on its listener:
     * report-task runs counted and pending frames summed, an average logged every 60 runs.
     * RenderStats, the listener this renderer installs, is one.
     */
    public static class FpsMonitor {
        public int frameCount;
        public int totalFrames;
    }

    public static final class RenderStats extends FpsMonitor implements StatsReporter.Listener, PayMarker {

        public int frames;
        public int drops;
    }

    public static final class SurfaceInput extends VideoInput {

        public final SurfaceRenderer renderer;

        public SurfaceInput(final SurfaceRenderer owner) {
            super(owner);
            this.renderer = owner;
        }

        @Override
        public final ConnectResult acceptFormat(final MediaFormat format) {
            Object extra = format.extra;
            // A missing extra, an extra of another type or a handle with no session is refused
            // with EXTRA_DATA_NOT_OFFER before matchFormat checks the major and sub type.
            if (extra != null && extra instanceof SessionHandle) {
                SessionHandle handle = (SessionHandle)extra;
                if (handle.session == null) {
                    return ConnectResult.EXTRA_DATA_NOT_OFFER;
                }

                return this.owner.matchFormat(format);
            } else {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
        }

        public final SampleQueue createAllocator(final MediaFormat format) {
            // Each call makes a new pool bound to this renderer, so its samples pick up the
            // renderer's current surface; the format is offered to the pool before it is returned.
            MediaPool bufferPool = new SurfaceBufferSource(this.renderer);
            bufferPool.offer(format);
            return bufferPool;
        }

        @Override
        public final SampleQueue createAllocator(final CodecResult format) {
            return createAllocator(MediaFormat.of(format));
        }
    }

    public static final class SurfaceBufferSource extends DefaultMediaPool {

        public final SurfaceRenderer renderer;

        public SurfaceBufferSource(final SurfaceRenderer owner) {
            this.renderer = owner;
        }

        @Override
        public final MediaSample get() {
            MediaSample sample = super.get();
            if (sample == null) {
                return null;
            }

            SurfaceState state = (SurfaceState)sample.getListener();
            SurfaceRenderer r = this.renderer;
            // Surface and readiness are refreshed on every reuse. For example, after
            // applySurface(s) the next get yields surface s with ready true, and the one after
            // yields s with ready false.
            state.surface = SurfaceRenderer.currentSurface(r);
            state.ready = r.frameReady.getAndSet(false);

            // This empty block and the syncSurface call below each take and drop surfaceLock,
            // waiting for any current holder to let go; width and height are reset to 0 around
            // them for every sample.
            synchronized (r.surfaceLock) {
            }

            state.width = 0;
            r.syncSurface();
            state.height = 0;

            return sample;
        }

        public final MediaPool.MediaPackage createPackage(final int size, final MediaFormat fmt) {
            SurfaceState listener = new SurfaceState();
            SurfaceRenderer r = this.renderer;
            listener.surface = SurfaceRenderer.currentSurface(r);
            return new DefaultMediaPool.DefaultPackage(this, fmt, size, listener);
        }

        @Override
        public final MediaPool.MediaPackage createPackage(final int size, final CodecResult fmt) {
            return createPackage(size, MediaFormat.of(fmt));
        }
    }

    public static final class RenderError extends PackedStatus {

        public static final app.playback.SurfaceRenderer.RenderError INSTANCE;

        static {
            // Built once at class load: the DEVICE_ERROR code packed with the short code that
            // ShortCodeTable gives SurfaceRenderer's class name, sub-code 1 and detail 0.
            ResultCode status = ResultCode.DEVICE_ERROR;
            ShortCodeTable sct = ShortCodeTable.INSTANCE;
            String className = SurfaceRenderer.class.getName();
            short code = sct.lookup(className);
            INSTANCE = new app.playback.SurfaceRenderer.RenderError(status.toPacked(), code, (short)1, (short)0);

        }

        public RenderError(final long raw, final short code, final short subCode, final short detail) {
            super(raw, code, subCode, detail);
        }
    }
}
