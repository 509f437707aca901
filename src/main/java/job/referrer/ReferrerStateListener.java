package job.referrer;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

import app.tracker.job.JobData;

import jobs.JobResultImpl;

import text.StringDecoder;

/**
 * Receives the referrer client's connection callbacks for one job run; every path ends by
 * completing the job, scheduling a retry, or passing data through runAsync.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerJob job;
    public final JobData data;

    public ReferrerStateListener(InstallReferrerJob job, JobData data) {
        this.job = job;
        this.data = data;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            // Map the response code of the referrer client to a gather status
            AfterCallAction gatherStatus;
            // Codes -1 to 3 map to named statuses; any other code becomes OtherError, which
            // completeOrRetry still retries while attempts remain.
            switch (responseCode) {
                case -1:
                    gatherStatus = AfterCallAction.ServiceDisconnected;
                    break;
                case 0:
                    gatherStatus = AfterCallAction.Ok;
                    break;
                case 1:
                    gatherStatus = AfterCallAction.ServiceUnavailable;
                    break;
                case 2:
                    gatherStatus = AfterCallAction.FeatureNotSupported;
                    break;
                case 3:
                    gatherStatus = AfterCallAction.DeveloperError;
                    break;
                default:
                    gatherStatus = AfterCallAction.OtherError;
                    break;
            }
            InstallReferrerJob.LOGGER.verbose(StringDecoder.decode("Ref$err%er &cli'ent( se)tup* fi+nis,hed- wi.th /sta0tus1 ") + gatherStatus);

            // If everything is okay go ahead and read the referrer
            if (gatherStatus == AfterCallAction.Ok) {
                // Held so closeClient, which takes the same lock, cannot null the client between
                // this check and the read; the nested closeClient call re-enters it because Java
                // monitors are reentrant.
                synchronized (InstallReferrerJob.LOCK) {
                    // Stop if the client is not yet initialized
                    InstallReferrerClient client = this.job.client;
                    if (client == null) {
                        // MissingDependency counts as unsupported, so this completes without a
                        // retry.
                        InstallReferrerJob.completeOrRetry(this.job, this.data, AfterCallAction.MissingDependency);
                        return;
                    }

                    // Retrieve referrer data from the client
                    ReferrerData referrerData = InstallReferrerJob.readReferrer(this.job, client);

                    // Close the installation referrer client
                    this.job.closeClient();

                    // Go ahead and complete the job, passing the referrer data to the callback
                    this.job.runAsync(JobResultImpl.completeWithData(referrerData));
                }
            }
            else {
                // Complete or retry if the operation is not successful
                InstallReferrerJob.completeOrRetry(this.job, this.data, gatherStatus);
            }
        }
        catch(Throwable ex) {
            // The status passed below counts as unsupported, so a thrown error here ends the job
            // without another attempt.
            InstallReferrerJob.LOGGER.verbose(StringDecoder.decode("Una$ble% to& re'ad (the) re*fer+rer,: ") + ex.getMessage());

            // Mark the job as failed so that we can try again later
            InstallReferrerJob.completeOrRetry(this.job, this.data, AfterCallAction.MissingDependency);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // ServiceDisconnected passes isSupported, so this is retried while attempts remain.
        InstallReferrerJob.LOGGER.verbose(StringDecoder.decode("Ref$err%er &cli'ent( di)sco*nne+cte,d"));

        // Mark the job as failed so that we can try again later
        InstallReferrerJob.completeOrRetry(this.job, this.data, AfterCallAction.ServiceDisconnected);
    }
}
