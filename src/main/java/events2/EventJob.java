/*
 * Turns a stored event object into an upload request on a one-shot worker job. computeResult drops
 * the event, completing with no data, when the host profile reports permission declined, when the
 * host's events queue is full, or when data.eventQueue does not allow the event's name. Otherwise
 * it folds the sender's state data into the store's event data, wraps the store in an EventRequest
 * with a session and timing snapshot, schedules its upload and returns the request as result data.
 * onResult offers any non-null result it receives to the host's events queue.
 */
package events2;

import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.events3.EventQueue;
import app.events3.EventRequest;
import app.events3.PayloadSource;
import app.events3.DnsProviderEntry;
import app.events3.TelemetrySnapshot;
import app.handlers.LogMessages;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.json3.DataType;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonWrapper;
import app.session3.SessionManager;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import logging.LogProvider;
import logging.TaggedLogger;
import app.work.Logger;

import android.net.Uri;

import java.util.Arrays;

public final class EventJob extends GenericJob
{
    public static final String JOB_NAME = JobKeys.EVENT_JOB;
    public static final String JOB_TAG = JobKeys.EVENT_JOB_TAG;
    /**
     * Built in the static block from the shared DiagnosticLog instance, which serves as both
     * providers, and tagged with JOB_NAME.
     */
    public static final TaggedLogger TRACKER;

    static
    {
        LogProvider provider = DiagnosticLog.getInstance();
        TRACKER = LogMessages.create( provider , provider , AppUtils.stripNoiseChars("Tra$cke%r") , JOB_NAME);
    }

    public final JsonObject2 store;

    /**
     * The store is kept as given and later becomes the request body. computeResult may write merged
     * default data into it.
     */
    public EventJob( JsonObjectWrapper store )
    {
        // Registers the job under JOB_NAME and JOB_TAG in the single settersGroup group, as a
        // one-shot job run on a worker thread that logs to TRACKER.
        super( JOB_NAME , JOB_TAG , Arrays.asList( new String[] { JobKeys.settersGroup } ) , JobType.OneShot , ThreadType.Worker , TRACKER );
        this.store = store;
    }

    @Override
    public final JobResult computeResult( JobParameters2 parameters, JobResultState pendingResult)
    {
        JobData data = ((JobData) parameters);

        // The consent check runs first, so a declined profile never touches the queue or the
        // store.
        if( ((ProfileManager) data.host).isPermissionDeclined() )
        {
            TRACKER.verbose(AppUtils.stripNoiseChars("Con$sen%t r&est'ric(ted), d*rop+pin,g i-nco.min/g e0ven1t"));

            return JobResultImpl.complete();
        }

        EventQueue eventQueue = ((ProfileManager) data.host).getEventsQueue();
        boolean limitReached;

        // Only the isFull read happens under the queue's monitor; the lock is released before the
        // request is built.
        synchronized( eventQueue )
        {
            limitReached = eventQueue.queue.isFull();
        }

        if( limitReached )
        {
            TRACKER.verbose(AppUtils.stripNoiseChars("Eve$nt %que&ue 'is (ful)l. *dro+ppi,ng -inc.omi/ng 0eve1nt"));

            return JobResultImpl.complete();
        }

        // A missing event name falls back to the given default, which is then checked against the
        // allow rules like any other name.
        String name = store.getString(AppUtils.stripNoiseChars("eve$nt_%nam&e"), AppUtils.stripNoiseChars(""));

        if( !data.eventQueue.isKeyAllowed( name ) )
        {
            TRACKER.verbose(AppUtils.stripNoiseChars("Eve$nt %nam&e i's d(eni)ed,* dr+opp,ing- in.com/ing0 ev1ent2 wi3th 4nam5e ") + name);

            return JobResultImpl.complete();
        }

        JsonObjectWrapper param = ((ProfileManager) data.host).getSender().getState().getData();

        // Default data is applied only when the sender state holds at least one entry; an empty
        // state leaves the store untouched.
        if( param.length() > 0 )
        {
            JsonWrapper json = store.getValue(AppUtils.stripNoiseChars("eve$nt_%dat&a"), false);

            if( json == null )
            {
                // With no event data present, the sender state object itself becomes the event
                // data.
                store.putObject( param, AppUtils.stripNoiseChars("eve$nt_%dat&a"));
            }
            else if( DataType.of( json.value ) == DataType.JsonObject )
            {
                // Existing object-typed event data is merged into the sender state, and the merged
                // object replaces the event data.
                param.merge( json.toJsonObject() );

                store.putObject( param, AppUtils.stripNoiseChars("eve$nt_%dat&a"));
            }
            else
            {
                // Event data of any non-object type is kept unchanged and only logged.
                TRACKER.verbose(AppUtils.stripNoiseChars("Def$aul%t p&ara'met(ers) ca*nno+t b,e a-ppl.ied/ to0 th1is 2eve3nt 4as 5eve6nt_7dat8a i9s n:ot ;in <a v=ali>d f?orm@at."));
            }
        }

        // Uses the later of the job's creation time and the config time, for example creation 1000
        // and config 1500 give 1500.
        long priority = Math.max( createdAtMillis , data.config.timeMillis );
        TaggedLogger requestLogger = EventRequest.LOGGER;
        // The snapshot records an Event data point sent by Post with the config time, the
        // identity's creation time, the priority and the session's elapsed time, active flag and
        // count; the store becomes the request body.
        EventRequest eventData = new EventRequest( new TelemetrySnapshot( DataPointType.Event , DnsProviderEntry.Post , data.config.timeMillis , ((ProfileManager) data.host).getIdentity().getCreatedTime() , priority , ((SessionManager) data.sessionManager).getElapsedTime() , ((SessionManager) data.sessionManager).isActive() , ((SessionManager) data.sessionManager).getSessionCount() ) , JsonObjectWrapper.empty() , store , Uri.EMPTY , 0 , true , true , true , false , null , false );

        // Upload is scheduled with the config context and the allow-list queue before the request
        // is handed back as job data.
        eventData.scheduleUpload( data.config.context , data.eventQueue );

        return JobResultImpl.completeWithData( eventData );
    }

    @Override
    public final void onResult(JobParameters2 parameters, Object result, boolean success)
    {
        JobData data = ((JobData) parameters);
        // The result is null when computeResult completed without data, and then nothing is
        // queued.
        PayloadSource request = (PayloadSource)result;

        if( request != null )
        {
            ((ProfileManager) data.host).getEventsQueue().offer( request );
        }
    }


    @Override
    public final void onCancel( JobParameters2 parameters )
    {
        JobData data = ((JobData) parameters);
    }

    @Override
    public final Logger createWork(JobParameters2 parameters)
    {
        JobData data = ((JobData) parameters);

        return Logger.empty();
    }

    @Override
    public final boolean canComplete(JobParameters2 parameters)
    {
        JobData data = ((JobData) parameters);

        // Returns false for any parameters.
        return false;
    }
}
