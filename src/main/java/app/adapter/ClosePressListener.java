/*
 * Click handler that InterestAdapter attaches to the close icon of a category-3 row. A click
 * passes the row index captured at bind time to the adapter's listener, and does nothing while
 * that listener is null.
 */
package app.adapter;

import android.view.View;

public final class ClosePressListener implements View.OnClickListener {

    public final InterestAdapter adapter;
    public final View view;
    public final int position;

    public ClosePressListener(InterestAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override 
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, not at construction, so a listener
        // set after the row was bound still receives the click.
        InterestAdapter.OnItemClickListener2 onItemClickListener2 = adapter.listener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(position);
        }
    }
}
