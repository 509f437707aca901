package pager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.diagnostics.AppUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    // A single reward in a 1-column grid (as PromoteGiftDialog sets up) is not shifted sideways.
    @Test
    public void singleItemInOneColumnHasEqualSideOffsets() {
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(AppUtilsKt.dpToPx(20));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        list.addItemDecoration(decoration);
        list.measure(1000 | View.MeasureSpec.EXACTLY, 1000 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1000, 1000);

        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getChildAt(0), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, 0), rect);
    }
}
