/*
 * Answers the prompt's questions by walking config.handlers in list order. The first checker whose
 * isReady returns true decides the answer: isSupported decides it for canShow and isAvailable for
 * canSkip.
 */
package app.update3;

import app.api2.ContextChecker;
import app.api2.Prompt;
import app.text.AppUtils;
import app.view.Tracer;

import android.content.Context;

public final class UpdateDelegate implements Prompt.PromptCallback {

    public final UpdateConfig config;

    public UpdateDelegate(UpdateConfig config) {
        this.config = config;
    }

    @Override
    public boolean canShow(Context context) {
        // Tracer.trace runs on every call before the loop. With an empty list or no ready checker,
        // the result is false, and once one checker is ready, later ones are never consulted.
        Tracer.trace(AppUtils.stripNoiseChars("upg$rad%e"));
        for (ContextChecker checker : config.handlers) {
            if (checker.isReady(context)) return checker.isSupported(context);
        }
        return false;
    }

    @Override
    public boolean canSkip(Context context) {
        Tracer.trace(AppUtils.stripNoiseChars("dow$nlo%ad"));
        for (ContextChecker checker : config.handlers) {
            if (checker.isReady(context)) return checker.isAvailable(context);
        }
        return false;
    }
}
