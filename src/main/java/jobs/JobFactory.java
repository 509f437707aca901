package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * A fresh job with no parent (kotlinx's Job()), as the resource cache (app.loader.ResourceCache)
 * gives each pending load its own (GUESS: a plain Job; the decompiled call shows only the type).
 */
public final class JobFactory {
    private JobFactory() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
