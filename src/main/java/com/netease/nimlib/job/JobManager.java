package com.netease.nimlib.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

/** The SDK's scheduled jobs: those whose service belongs to the SDK. */
public final class JobManager {

    private static final String SDK_PACKAGE = "com.netease.nimlib";
    private static final JobManager INSTANCE = new JobManager();

    private JobManager() {
    }

    public static JobManager getInstance() {
        return INSTANCE;
    }

    /** Cancels the pending jobs of the SDK's services; the app's other jobs stay. */
    public void cancelAll(Context context) {
        if (context == null) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        for (JobInfo job : jobs) {
            if (job.getService() != null && job.getService().getClassName().startsWith(SDK_PACKAGE)) {
                scheduler.cancel(job.getId());
            }
        }
    }
}
