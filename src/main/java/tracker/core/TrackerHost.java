/*
 * Host that jobs and services register with, and which supplies the Android Context.
 */
package tracker.core;

import android.content.Context;

import app.tracker.job.JobHost;
import app.tracker.job.JobListener;

public
interface TrackerHost
{
	void registerJob(final JobListener tracker);
	void registerService(final JobHost tracker);
	Context getContext();
}
