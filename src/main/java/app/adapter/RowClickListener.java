/*
 * Click handler that InterestAdapter attaches to the whole row of a category-2 item. A click
 * passes the row index captured at bind time to the adapter's listener, and does nothing while
 * that listener is null.
 */
package app.adapter;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {

    public final InterestAdapter adapter;
    public final View view;
    public final int position;

    public RowClickListener(InterestAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override 
    public final void onClick(View view) {
        // The listener is looked up on each click, so it can be set or replaced after the rows
        // have been bound.
        InterestAdapter.OnItemClickListener2 onItemClickListener2 = adapter.listener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(position);
        }
    }
}
