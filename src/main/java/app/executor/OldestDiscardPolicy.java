/*
 * Delegates every rejection to DiscardOldestPolicy, which, unless the executor is shut down, drops
 * the oldest queued task and retries.
 */
package app.executor;

import java.util.concurrent.ThreadPoolExecutor;

public final class OldestDiscardPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        super.rejectedExecution(r, e);
    }
}
