package jobs;

/** Whether a job runs once, or stays registered and runs again. */
public enum JobType {
    OneShot,
    Persistent
}
