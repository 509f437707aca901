/*
 * Sends the host profile's queued events with retries, and asks the host to run the job again
 * whenever items are added to that queue. createWork registers the job as the queue's flush
 * listener, and onFlush calls notifyHostRun only for ChangeType.Add. computeResult hands runCount
 * to sendWithRetry and increments it when the returned pair's first value is true; onCancel resets
 * runCount to 1. canComplete reports true only once the queue is empty.
 */
package events2;

import app.diagnostics2.DiagnosticLog;
import app.events3.FlushListener;
import app.handlers.LogMessages;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.queue.ChangeType;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import jobs.JobResult;
import jobs.JobResultState;
import jobs.JobType;
import logging.LogProvider;
import logging.TaggedLogger;
import app.start.Logger;

import android.util.Pair;

import java.util.List;

public final class PayloadQueueJob
    extends GenericJob implements FlushListener
{
    public static final String JOB_NAME;
    public static final TaggedLogger TRACKER;

    static
    {
        List<String> jobIds = JobKeys.JOB_IDS;
        // The same literal is used as the logger's tag below.
        JOB_NAME = "JobPayloadQueueEvents";
        LogProvider provider = DiagnosticLog.getInstance();
        TRACKER = LogMessages.create( provider , provider , AppUtils.stripNoiseChars("Tra$cke%r") , "JobPayloadQueueEvents" );
    }

    public PayloadQueueJob( String name , List list , JobType type , ThreadType threadType , TaggedLogger logger )
    {
        // All settings come from the caller; JOB_NAME is not applied automatically.
        super( name , list , type , threadType , logger );
    }

    //*************************************************************************************************
    // INTERFACE
    //*************************************************************************************************

    @Override
    public final void onCancel( JobParameters2 parameters )
    {
        JobData data = ((JobData) parameters);

        // The next computeResult after a cancel passes 1 to sendWithRetry.
        runCount = 1;
    }

    @Override
    public final Logger createWork(JobParameters2 parameters)
    {
        JobData data = ((JobData) parameters);

        ((ProfileManager) data.host).getEventsQueue().addListener( this ); /* Add the flush listener */

        return new Logger();
    }

    @Override
    public final boolean canComplete(JobParameters2 parameters)
    {
        // Reads the current size each time, so items added after a send keep the job from
        // completing.
        return ((ProfileManager) ((JobData) parameters).host).getEventsQueue().getSize() == 0;
    }



    @Override
    public final JobResult computeResult( JobParameters2 parameters , JobResultState pendingResult )
    {
        JobData data = ((JobData) parameters);
        // The pair's first value says whether to count another run, and its second is the job
        // result returned unchanged.
        Pair<Boolean,JobResult> result = app.util2.AppUtils.sendWithRetry( TRACKER, runCount , data , ((ProfileManager) data.host).getEventsQueue() );

        if( result.first )
        {
            // For example, runCount 1 becomes 2 for the next call.
            runCount++;
        }

        return result.second;
    }

    @Override
    public final void onResult(JobParameters2 parameters, Object result, boolean success)
    {
        JobData data = ((JobData) parameters);
    }



    //*************************************************************************************************
    // INTERFACE :: FlushListener
    //*************************************************************************************************

    @Override
    public final void onFlush( ChangeType change )
    {
        // Other change kinds do not rerun the job.
        if( change != ChangeType.Add )
        {
            return;
        }

        restart();
    }



    //*************************************************************************************************
    // INTERNALS
    //*************************************************************************************************

    public int runCount;

    /** Asks the job host to run this job again ({@link #notifyHostRun}), as the other queue jobs wake. */
    private void restart()
    {
        notifyHostRun();
    }
}
