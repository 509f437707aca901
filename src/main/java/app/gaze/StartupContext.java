package app.gaze;

import app.telemetry.TelemetryEvent;

import kotlin.coroutines.Continuation;

/**
 * What a gaze reports as it goes, in the diagnostics helper's form: started, each issue reported,
 * and inited.
 */
public interface StartupContext {
    void onStarted(Gaze gaze);

    void onIssueReported(TelemetryEvent issue, Continuation<?> continuation);

    void onInited(StatsHolder config);
}
