/*
 * Checks how DynamicLayoutViewGroup sizes, places and clips its children in a 600 px wide exact
 * width. fill adds plain Views, measures the group and lays it out at its measured size. assertBox
 * compares one child's bounds to a left, top, width and height. The outline checks read the
 * group's outline fields directly and compare them with each child's provider.
 */
package chat.beltevik.videocall.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicLayoutViewGroupTest {

    // Density 1: spacing 2 px, corner radius 12 px.
    private final DynamicLayoutViewGroup group =
            new DynamicLayoutViewGroup(ApplicationProvider.getApplicationContext(), null, 0);

    /**
     * heightMode sets whether the 1000 px height is a cap (AT_MOST) or a fixed size (EXACTLY).
     */
    private void fill(int children, int heightMode) {
        for (int i = 0; i < children; i++) group.addView(new View(group.getContext()));
        group.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1000, heightMode));
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
    }

    private void assertBox(int index, int left, int top, int width, int height) {
        View child = group.getChildAt(index);
        assertEquals(new Rect(left, top, left + width, top + height),
                new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
    }

    @Test
    public void fiveChildrenMakeARowOfThreeOverARowOfTwo() {
        fill(5, MeasureSpec.AT_MOST);
        // (600 - 2 * 2) / 3 = 198 wide; height capped at 198 * 3 / 2 = 297.
        assertBox(0, 0, 0, 198, 297);
        // The next column starts at 198 plus the 2 px spacing, which is 200, so the third column
        // starts at 400.
        assertBox(1, 200, 0, 198, 297);
        assertBox(2, 400, 0, 198, 297);
        // The second row starts at 297 plus 2 px of spacing, which is 299.
        assertBox(3, 0, 299, 198, 297);
        assertBox(4, 200, 299, 198, 297);
        assertEquals(600, group.getMeasuredWidth());
        // Two rows of 297 plus one 2 px gap gives 596; AT_MOST lets the group come out shorter
        // than 1000.
        assertEquals(2 * 297 + 2, group.getMeasuredHeight());

        // Only the four corner cells are clipped, each with its own outline.
        Object[] outlines = {group.firstChildOutline, null, group.lastChildOutline,
                group.secondRowFirstOutline, group.secondRowLastOutline};
        for (int i = 0; i < 5; i++) {
            // Identity is checked, not just type. The middle top cell expects a null provider and
            // is the only cell with clipping off.
            assertSame(outlines[i], group.getChildAt(i).getOutlineProvider());
            assertEquals(i != 1, group.getChildAt(i).getClipToOutline());
        }
    }

    @Test
    public void oneChildFillsTheWidthUnderTheRatioCap() {
        group.setChildViewMaxRatio(1f);
        fill(1, MeasureSpec.EXACTLY);
        // A ratio of 1 caps the height at the width, so the single child is 600 by 600.
        assertBox(0, 0, 0, 600, 600);
        // With EXACTLY, the group keeps the full 1000 px even though its child is shorter.
        assertEquals(1000, group.getMeasuredHeight());
    }

    @Test
    public void outlinesRoundOnlyTheOuterCorner() {
        fill(2, MeasureSpec.EXACTLY);
        View top = group.getChildAt(0);
        View bottom = group.getChildAt(1);
        Outline outline = new Outline();
        Rect rect = new Rect();
        group.lastChildOutline.getOutline(top, outline);
        assertTrue(outline.getRect(rect));
        // The rect reaches 12 px past the left and bottom edges, so those rounded corners fall
        // outside the view and only the top-right corner shows rounding.
        assertEquals(new Rect(-12, 0, top.getWidth(), top.getHeight() + 12), rect);
        assertEquals(12f, outline.getRadius(), 0f);
        group.secondRowLastOutline.getOutline(bottom, outline);
        outline.getRect(rect);
        // For the bottom cell the rect reaches past the left and top edges instead, leaving only
        // the bottom-right corner rounded.
        assertEquals(new Rect(-12, -12, bottom.getWidth(), bottom.getHeight()), rect);
    }
}
