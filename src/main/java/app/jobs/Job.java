/*
 * Contract for jobs that a manager binds to a shared context, checks for dependencies and marks
 * runnable.
 */
package app.jobs;

import java.util.List;

public interface Job<JobHostParametersType> {
    void bind(JobContext<JobHostParametersType> jobContext);

    void setRunnable(boolean runnable);

    List<String> getDependencies();

    boolean isCompleted();

    String getId();
}
