/*
 * Checks GridSpacingDecoration on a real two-column grid of five items, which Robolectric lays out
 * at 1000x1000. Item 0 is a header with no offsets. The others get half the spacing on each inner
 * column edge and full spacing at the bottom, and the first row under the header gets a doubled
 * top. Rect arguments are left, top, right, bottom.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    @Test
    public void skipsTheHeaderAndSplitsSpacingBetweenTwoColumns() {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 2));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Each spec combines the size 1000 with EXACTLY mode. Measuring and laying out creates the
        // five children, so getChildAt can return them.
        grid.measure(1000 | View.MeasureSpec.EXACTLY, 1000 | View.MeasureSpec.EXACTLY);
        grid.layout(0, 0, 1000, 1000);

        // The header (item 0) gets nothing; the first row below it gets double top spacing.
        Rect[] expected = {new Rect(), new Rect(0, 20, 5, 10), new Rect(5, 20, 0, 10),
                new Rect(0, 0, 5, 10), new Rect(5, 0, 0, 10)};
        // With spacing 10, half of it (5) goes on the inside edge of each column, so two
        // neighbouring items have 5 + 5 = 10 between them.
        GridSpacingDecoration decoration = new GridSpacingDecoration(10);
        for (int i = 0; i < expected.length; i++) {
            Rect rect = new Rect();
            // Every item fits on screen, so child index i is also adapter position i.
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, new RecyclerView.State());
            assertEquals("item " + i, expected[i], rect);
        }
    }
}
