/*
 * Checks the offsets EdgeSpacingDecoration gives each list item. Outer edges get the start, end,
 * top and bottom padding, and every item but the last gets a fixed spacing after it. show builds a
 * 1000 by 1000 RecyclerView with a linear layout manager and an adapter of plain Views, then lays
 * it out so children exist. offsets asks the decoration directly for one child's Rect.
 */
package pager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EdgeSpacingDecorationTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    // start 1, end 2, top 3, bottom 4, spacing 10
    private EdgeSpacingDecoration decoration;
    private RecyclerView list;

    private void show(int items, int orientation) {
        decoration = new EdgeSpacingDecoration(1, 2, 3, 4, 10, orientation);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // OR-ing the size with EXACTLY builds the MeasureSpec by hand, with the same result as
        // makeMeasureSpec.
        list.measure(1000 | View.MeasureSpec.EXACTLY, 1000 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1000, 1000);
    }

    private Rect offsets(int index) {
        Rect rect = new Rect();
        // A fresh State is passed, and the decoration is called directly rather than through the
        // list's own layout pass.
        decoration.getItemOffsets(rect, list.getChildAt(index), list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void horizontalListPadsTheEdgesAndSpacesTheGaps() {
        show(3, RecyclerView.HORIZONTAL);
        // In a horizontal list, the first item gets start 1 on the left. Every item gets top 3 and
        // bottom 4, and the right side gets the spacing of 10.
        assertEquals(new Rect(1, 3, 10, 4), offsets(0));
        assertEquals(new Rect(0, 3, 10, 4), offsets(1));
        // The last item takes end 2 on the right instead of the spacing.
        assertEquals(new Rect(0, 3, 2, 4), offsets(2));
    }

    @Test
    public void verticalListPutsTopOnTheFirstAndBottomOnTheLast() {
        show(3, RecyclerView.VERTICAL);
        // In a vertical list, every item gets start 1 and end 2 on its sides. Only the first gets
        // top 3, and each item but the last gets 10 below it.
        assertEquals(new Rect(1, 3, 2, 10), offsets(0));
        assertEquals(new Rect(1, 0, 2, 10), offsets(1));
        assertEquals(new Rect(1, 0, 2, 4), offsets(2));
    }

    @Test
    public void singleItemTakesEveryEdge() {
        show(1, RecyclerView.HORIZONTAL);
        // A single item is both first and last, so it gets all four edge values and no spacing.
        assertEquals(new Rect(1, 3, 2, 4), offsets(0));
    }
}
