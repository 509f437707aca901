/*
 * Drains a shared frame counter on a timed task and logs an averaged rate. The reporter owns an
 * ActionQueue named after the given thread and an atomic pendingFrames count. ReportTask is built
 * on that queue with REPORT_INTERVAL. Each execute takes and zeroes the count and adds it to the
 * listener's counters, which are logged and reset every 60 runs.
 */
package app.metrics;

import static app.text.AppUtils.stripNoiseChars;

import android.util.ArrayMap;

import analytics.params.FormatHelper;

import app.lifecycle3.ActionQueue;
import app.lifecycle3.CallBizInfo;

import app.log.Logger;

import app.playback.SurfaceRenderer;

import app.task2.OnceAction;

import app.time.Timestamp;

import java.util.concurrent.atomic.AtomicInteger;

import pay.api.PayMarker;

public final class StatsReporter implements PayMarker {

    public static final Timestamp REPORT_INTERVAL = new Timestamp(1000000000L);

    public final ActionQueue stats;
    public final AtomicInteger pendingFrames;
    /**
     * When set, this must be a SurfaceRenderer.FpsMonitor, because execute casts it and throws
     * ClassCastException otherwise. While it is null, drained frames are discarded.
     */
    public Listener listener;
    public ReportTask reporter;
    public final boolean verbose = false;

    public StatsReporter(final String threadName) {
        this.stats = new ActionQueue(threadName);
        this.pendingFrames = new AtomicInteger(0);
    }

    public static final class ReportTask extends OnceAction {

        public final StatsReporter owner;

        public ReportTask(final StatsReporter owner) {
            super(owner.stats, REPORT_INTERVAL);
            this.owner = owner;
        }

        @Override
        public final void execute() {
            StatsReporter frRep = this.owner;
            // getAndSet swaps in zero atomically, so frames counted during execute fall into the
            // next run rather than being lost or counted twice.
            int pending = frRep.pendingFrames.getAndSet(0);

            // Accumulate the pending frames on the listener
            if (frRep.listener != null) {
                SurfaceRenderer.FpsMonitor monitor = (SurfaceRenderer.FpsMonitor) frRep.listener;
                monitor.frameCount++;
                monitor.totalFrames += pending;

                // Report once every 60 intervals
                if (monitor.frameCount >= 60) {
                    // Average frames per interval
                    int fps = monitor.totalFrames / monitor.frameCount;
                    // frameCount counts runs, not frames, so fps is the integer mean of frames per
                    // run: 60 runs totalling 1830 frames give 30.
                    Logger.info(
                            stripNoiseChars("Sur$fac%eVi&ewR'end(ere)r"),
                            stripNoiseChars("rep$ort% fp&s: ") + fps
                    );

                    final var event = stripNoiseChars("pre$vie%w_r&end'er_(fra)me_*rat+e");
                    final var fpsText = String.valueOf(fps);
                    // The warning carries the event name, a map holding the rate as text, priority
                    // 0 and a fixed percent.
                    final var params = new ArrayMap<String, String>();
                    params.put(stripNoiseChars("ext$0"), fpsText);
                    final String tag = stripNoiseChars("Sta$tis%tic&sMa'nag(er");
                    final StringBuilder builder = new StringBuilder();
                    Logger.warn(tag,
                            builder.append(FormatHelper.append("lis$ten%er &== 'nul(l, )los*t: ", builder)
                            .append(stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='")).append(event).append('\'')
                            .append(stripNoiseChars(", m$Par%ams&=")).append(params)
                            .append(stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                            .append(stripNoiseChars(", m$Per%cen&t=")).append("100}").toString()).toString());
                    // Reset counters
                    monitor.frameCount = 0;
                    monitor.totalFrames = 0;
                }
            }
        }
    }

    public interface Listener {
    }
}
