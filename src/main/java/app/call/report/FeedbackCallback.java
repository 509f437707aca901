package app.call.report;

import app.telemetry.DetectIssueStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The feedback log issue's callback (DiagnosticsHelper.postFeedback): hands the detect status on to
 * the caller's callback, when there is one.
 */
public final class FeedbackCallback implements Function1<DetectIssueStatus, Unit> {
    public final Function1 callback;

    public FeedbackCallback(Function1 callback) {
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
