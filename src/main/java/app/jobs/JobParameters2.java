/*
 * Base for job host parameters, holding one fixed delay in milliseconds; JobManager's type
 * parameter must extend it.
 */
package app.jobs;

public abstract class JobParameters2 {
    public final long delayMillis;

    public JobParameters2(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
