package app.call.report;

import app.telemetry.DetectIssueStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The log-retrieve issue's callback (DiagnosticsHelper.postGazeIssue): hands the detect status on to
 * the given callback, when there is one (the helper passes none).
 */
public final class GazeIssueCallback implements Function1<DetectIssueStatus, Unit> {
    public final Function1 callback;

    public GazeIssueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(DetectIssueStatus status) {
        if (callback != null) {
            callback.invoke(status);
        }
        return Unit.INSTANCE;
    }
}
