/*
 * Click handler that InterestAdapter attaches to the close icon of a category-1 row. A click
 * passes the row index captured at bind time to the adapter's listener, and does nothing while
 * that listener is null.
 */
package app.adapter;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {

    public final InterestAdapter adapter;
    public final View view;
    public final int position;

    public FirstClickListener(InterestAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override 
    public final void onClick(View view) {
        // The listener is looked up on each click, so replacing or clearing adapter.listener takes
        // effect for rows that are already bound.
        InterestAdapter.OnItemClickListener2 onItemClickListener2 = adapter.listener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(position);
        }
    }
}
