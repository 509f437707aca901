/*
 * Forwards each RecyclerView scroll-state change to the base listener, printing any Exception
 * thrown there instead of letting it propagate.
 */
package app.call.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class SafeScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        try {
            super.onScrollStateChanged(recyclerView, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
