/*
 * Receives the install-referrer client's callbacks for one InstallReferrerJob run and turns each
 * into the end of that async run. A disconnect, or any setup code other than 0, becomes a
 * ReferrerStatus handed to finishOrRetry, which chooses between a delayed retry and a final empty
 * result. Code 0 reads the referrer under the job's lock, closes the client, and delivers the
 * data.
 */
package app.jobs.referrer;

import app.text.AppUtils;
import app.tracker.job.JobData;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import jobs.JobResultImpl;

public final class ReferrerStateListener implements InstallReferrerStateListener {

    public final InstallReferrerJob job;
    public final JobData context;

    public ReferrerStateListener(InstallReferrerJob job, JobData context) {
        this.job = job;
        this.context = context;
    }


    @Override
    public void onInstallReferrerServiceDisconnected() {
        InstallReferrerJob.logger.verbose(AppUtils.decode("Ref$err%er &cli'ent( di)sco*nne+cte,d"));
        // ServiceDisconnected passes isSupported, so finishOrRetry retries while the attempt limit
        // allows.
        InstallReferrerJob.finishOrRetry(job, context, ReferrerStatus.ServiceDisconnected);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // 将响应代码转换为存储状态
            ReferrerStatus status;
            // Where default sits among the cases has no effect: 4 still maps to PermissionError,
            // and only codes outside -1 to 4 reach OtherError.
            switch (responseCode) {
                case 0:
                    status = ReferrerStatus.Ok;
                    break;
                case 1:
                    status = ReferrerStatus.ServiceUnavailable;
                    break;
                case 2:
                    status = ReferrerStatus.FeatureNotSupported;
                    break;
                case 3:
                    status = ReferrerStatus.DeveloperError;
                    break;
                case -1:
                    status = ReferrerStatus.ServiceDisconnected;
                    break;
                default:
                    status = ReferrerStatus.OtherError;
                    break;
                case 4:
                    status = ReferrerStatus.PermissionError;
                    break;
            }

            InstallReferrerJob.logger.verbose(AppUtils.decode("Ref$err%er &cli'ent( se)tup* fi+nis,hed- wi.th /sta0tus1 ") + status);

            if (status != ReferrerStatus.Ok) {
                InstallReferrerJob.finishOrRetry(job, context, status);
                return;
            }

            synchronized (InstallReferrerJob.lock) {
                final InstallReferrerClient client = job.client;
                // The client is null when disconnect ran first, for example after a timeout in
                // computeResult. MissingDependency then ends the run without a retry.
                if (client == null) {
                    InstallReferrerJob.finishOrRetry(job, context, ReferrerStatus.MissingDependency);
                    return;
                }

                final ReferrerInfo ref = InstallReferrerJob.readReferrer(job, client);

                // Calling disconnect inside this block works because Java monitors are reentrant,
                // so its own lock on the same object does not block.
                job.disconnect();
                job.deliverResult(JobResultImpl.completeWithData(ref));
            }
        } catch (final Throwable t) {
            InstallReferrerJob.logger.verbose(AppUtils.decode("Una$ble% to& re'ad (the) re*fer+rer,: ") + t.getMessage());
            // Any error during mapping, reading or delivery ends as MissingDependency, which
            // finishOrRetry finishes without retrying.
            InstallReferrerJob.finishOrRetry(job, context, ReferrerStatus.MissingDependency);
        }
    }
}
