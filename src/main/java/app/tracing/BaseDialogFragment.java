package app.tracing;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import app.feedback2.TraceConfig;

/**
 * The trace plugin's launch tracer (started when the config defers it): when started it records
 * how long the process took from its start to this point. GUESS: the tree shows only its
 * construction and start.
 */
public final class BaseDialogFragment extends DnsProviderEntry {
    /** Milliseconds from the process start to the tracer's start; -1 where the system can't tell. */
    public volatile long launchCostMs = -1L;

    public BaseDialogFragment(TraceConfig config) {
        super(config);
    }

    @Override
    protected void onStartTracing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            launchCostMs = SystemClock.uptimeMillis() - Process.getStartUptimeMillis();
        }
    }
}
