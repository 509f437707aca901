package report;

import java.util.UUID;

import org.acra.reporter.SignalAnrTracer;

/**
 * The ANR state check the tracer's dump step starts on its own thread: it asks the system, every
 * half second for up to 20 seconds (the tracer's TIMEOUT_MS), whether this process is the one not
 * responding (SignalAnrTracer.checkErrorState, which writes and submits the system's long message
 * under a new report id). Once confirmed, the trace goes to the tracer's listener, unless the dump
 * step already reported it (overdue main-thread message).
 */
public final class AnrReportTask implements Runnable {
    private static final int CHECK_COUNT = 40;
    private static final long CHECK_INTERVAL_MS = 500L;

    public final String traceInfo;
    public final String mainStack;
    public final boolean reported;

    public AnrReportTask(String traceInfo, String mainStack, boolean reported) {
        this.traceInfo = traceInfo;
        this.mainStack = mainStack;
        this.reported = reported;
    }

    @Override
    public void run() {
        String reportId = UUID.randomUUID().toString();
        for (int i = 0; i < CHECK_COUNT; i++) {
            if (SignalAnrTracer.Companion.checkErrorState(reportId)) {
                if (!reported) {
                    SignalAnrTracer.Companion.reportTrace(traceInfo, mainStack, true);
                }
                return;
            }
            try {
                Thread.sleep(CHECK_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
