/*
 * Adds tag, type, pending and dependency-wait queries plus start and resume to the base job
 * contract.
 */
package jobs;

public interface Job<JobHostParametersType> extends app.jobs.Job<JobHostParametersType> {
    String getTag();

    JobType getType();

    boolean isPending();

    boolean isWaitingForDependencies();

    void resumeWaitForDependencies();

    void start();

}
