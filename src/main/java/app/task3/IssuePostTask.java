package app.task3;

import app.gaze.Gaze;
import app.overlay3.BaseMonitor;
import app.telemetry.DetectIssueStatus;
import app.telemetry.TelemetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Posted on the upload thread: reports the issue through the gaze manager. An event whose source
 * is no monitor is reported with the given gaze as its source, so the gaze that was found detects
 * it; callback (may be null) gets the status.
 */
public final class IssuePostTask implements Runnable {
    public final Gaze gaze;
    public final TelemetryEvent event;
    public final Function1<? super DetectIssueStatus, Unit> callback;

    public IssuePostTask(Gaze gaze, TelemetryEvent event, Function1<? super DetectIssueStatus, Unit> callback) {
        this.gaze = gaze;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void run() {
        TelemetryEvent issue = event;
        if (!(issue.getSource() instanceof BaseMonitor)) {
            issue = new TelemetryEvent(issue.getIssueType(), issue.getContextTag(), issue.getMessageObjProvider(), gaze);
        }
        GazeManager.report(issue, callback);
    }
}
