/*
 * Checks that EmptyRecyclerView swaps visibility between itself and an empty view as its adapter's
 * item count changes. It also checks that setting a new adapter stops the view from reacting to
 * the old one. Items is a minimal adapter whose count is its backing list, so each change to the
 * list is followed by the matching notify call.
 */
package com.renvero.yapsdk.yap.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyRecyclerViewTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Editing this list alone tells no observer; the test follows each edit with a notify
         * call.
         */
        final List<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void showsTheEmptyViewExactlyWhileTheCurrentAdapterIsEmpty() {
        EmptyRecyclerView list = new EmptyRecyclerView(context, null);
        View empty = new View(context);
        Items old = new Items();
        list.setEmptyView(empty);
        // With no adapter set, the empty view is expected to be visible.
        assertEquals(View.VISIBLE, empty.getVisibility());
        list.setAdapter(old);
        // Setting an adapter that has no items hides the list itself.
        assertEquals(View.GONE, list.getVisibility());
        old.items.add("a");
        old.notifyItemInserted(0);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        old.items.clear();
        // Removing the only item brings the empty view back.
        old.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, empty.getVisibility());

        Items current = new Items();
        current.items.add("x");
        list.setAdapter(current);
        assertEquals(View.GONE, empty.getVisibility());
        current.items.clear(); // unannounced: only a stale observer on the old adapter would see it
        // current is now empty but was never notified. A notify on old would only reveal the empty
        // view if the list still listened to old, so GONE shows its observer has moved off old.
        old.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
    }
}
