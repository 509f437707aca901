/*
 * A Runnable that, each time it runs, builds a LoaderCoroutine from the held monitor, telemetry
 * event and listener. It then passes that coroutine, with a fresh CoroutineScope on the default
 * dispatcher, to dq_2.aM.
 */
package app.task3;

import app.overlay3.BaseMonitor;
import app.telemetry.TelemetryEvent;

import kii.dq_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher implements Runnable {
	public final BaseMonitor owner;
	public final TelemetryEvent loader;
	public final Function1 listener;
	
	public CoroutineLauncher(BaseMonitor detector, TelemetryEvent telemetryEvent, Function1 function1) {
		this.owner = detector;
		this.loader = telemetryEvent;
		this.listener = function1;
	}

	@Override
	public final void run() {
		// Launches the loader coroutine in a new scope.
		CoroutineScope requestRate = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
		TelemetryEvent o = loader;
		Function1 rateLimitedThread = listener;
		BaseMonitor requestRateLimiter = owner;
		// The null completion makes this instance a template; LoaderCoroutine.create copies its
		// fields into an instance bound to a real completion.
		LoaderCoroutine loaderCoroutine = new LoaderCoroutine(requestRateLimiter, o, rateLimitedThread, null);
		dq_2.aM(requestRate, null, null, loaderCoroutine, 3);

	}
}
