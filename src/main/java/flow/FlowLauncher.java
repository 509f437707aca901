package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' Flow.launchIn under the name the me page's menu clicks collect a request by. */
public final class FlowLauncher {

    private FlowLauncher() {
    }

    public static <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** A request built from the flow (the request helpers' bz), launched in the scope: RequestChain.launchIn. */
    public static Job launchIn(lifecycle.RequestChain<?> request, CoroutineScope scope) {
        return request.launchIn(scope, kotlinx.coroutines.CoroutineStart.DEFAULT);
    }
}
