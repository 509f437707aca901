/*
 * Links PurchaseTicketResponse.refreshTimer to the list's scroll state. A non-idle state cancels
 * the held job. When scrolling stops, the field gets a new TickersKt.launchTicker job that runs
 * HostPanelToggle for the fragment in its lifecycle scope.
 */
package app.live.filter;

import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.TickersKt;

public final class PollingScrollListener extends RecyclerView.OnScrollListener {
    public final PurchaseTicketResponse fragment;

    public PollingScrollListener(PurchaseTicketResponse purchaseTicketResponse) {
        this.fragment = purchaseTicketResponse;
    }

    // Polls every minute while the list is idle and stops polling while it scrolls.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        kotlinx.coroutines.Job job;
        PurchaseTicketResponse purchaseTicketResponse = this.fragment;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so both dragging and settling cancel the
        // timer. A null timer is skipped.
        if (i != 0) {
            job = purchaseTicketResponse.refreshTimer;
            if (job != null) {
                job.cancel(null);
            }
        } else {
            int initialPage = PurchaseTicketResponse.INITIAL_PAGE;
            // Using the fragment's lifecycle scope means the ticker is cancelled along with that
            // scope when the lifecycle is destroyed.
            purchaseTicketResponse.refreshTimer = TickersKt.launchTicker(60000L, LifecycleKt.getCoroutineScope(purchaseTicketResponse.getLifecycle()), new HostPanelToggle(purchaseTicketResponse));
        }
    }
}
