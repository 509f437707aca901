/*
 * Arranges its children as a two-row grid: the first row takes the first ceil(n/2) children and
 * the second row the rest, placed left to right with a fixed gap. onMeasure gives every child the
 * same exact size. It divides the free width by the column count and the free height by the row
 * count, with height capped by childViewMaxRatio. onLayout then places the rows and picks an
 * outline for each child, so that with clipping only the grid's outer corners are rounded. A
 * single child fills one cell.
 */
package chat.beltevik.videocall.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public class DynamicLayoutViewGroup extends ViewGroup {

    public DynamicLayoutViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
      // 2dp gap and 12dp corner radius in pixels; at density 3 these are 6 and 36.
      spacing = (int) (2 * getResources().getDisplayMetrics().density);
      cornerRadius = (int)(12 * getResources().getDisplayMetrics().density);
      // The rect reaches cornerRadius past the right and bottom edges, so clipping rounds only the
      // top-left corner.
      firstChildOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          outline.setRoundRect(0, 0,  view.getWidth() + cornerRadius, view.getHeight() + cornerRadius, cornerRadius);
        }
      };
      // A lone top cell rounds both top corners, and also its bottom corners when nothing is
      // below it.
      singleTopCellOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          // With a second row below, the rect runs past the bottom edge so only the top corners
          // round; as the only child, all four corners round.
          final int extra = getChildCount() > 1 ? cornerRadius : 0;
          outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + extra, cornerRadius);
        }
      };
      // A lone bottom cell extends past the top edge, so both bottom corners are rounded.
      singleBottomCellOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          outline.setRoundRect(0, -cornerRadius, view.getWidth(), view.getHeight(), cornerRadius);
        }
      };
      // Mirror of the first-child outline: it extends past the left and bottom edges, rounding
      // only the top-right corner.
      lastChildOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          outline.setRoundRect(-cornerRadius, 0, view.getWidth(), view.getHeight() + cornerRadius, cornerRadius);
        }
      };
      // Extends above and to the right, rounding only the bottom-left corner.
      secondRowFirstOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          outline.setRoundRect(0, -cornerRadius,view.getWidth() + cornerRadius , view.getHeight(), cornerRadius);
        }
      };
      // Extends above and to the left, rounding only the bottom-right corner.
      secondRowLastOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          if (view == null){
            return;
          }
          if (outline == null){
            return;
          }
          outline.setRoundRect(-cornerRadius, -cornerRadius, view.getWidth(),view.getHeight(), cornerRadius);
        }
      };
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      final int totalChildCount = getChildCount();
        if (totalChildCount == 0){
          return;
        }
      // Every child gets the same height in onMeasure, so the first child's height is the first
      // row's height.
      final int firstChildHeight = getChildAt(0) != null ? (getChildAt(0).getMeasuredHeight()) : 0;
      // 5 children give rows of 3 and 2; 1 child gives 1 and 0, so the second-row block is
      // skipped.
      final int firstRowNum = (totalChildCount + 1) / 2;
      final int secondRowNum =  (totalChildCount) / 2;
        int currentLeft = getPaddingStart();
        int currentTop = getPaddingTop();
        for (int i = 0; i < firstRowNum; ++i) {
          final View view = getChildAt(i);
            if (view == null){
              continue;
            }
            view.layout(currentLeft, currentTop,
                    currentLeft + view.getMeasuredWidth(), currentTop + view.getMeasuredHeight());
            currentLeft += view.getMeasuredWidth() + spacing;
            // Middle cells have any earlier outline and clipping removed. An outline set on a
            // child persists, and the child may have been at a row end in an earlier layout.
            if (i == 0 ){
              view.setOutlineProvider(firstRowNum == 1 ? singleTopCellOutline : firstChildOutline);
              view.setClipToOutline(true);
            }else if (i== firstRowNum - 1){
              view.setOutlineProvider(lastChildOutline);
              view.setClipToOutline(true);
            }else {
              view.setOutlineProvider(null);
              view.setClipToOutline(false);
            }
        }
        if (secondRowNum > 0) {
            currentLeft = getPaddingStart();
            // The second row starts back at the left edge, one gap below the first.
            currentTop = getPaddingTop() +  firstChildHeight + spacing;
            for (int i = firstRowNum; i < totalChildCount; ++i) {
              final View view = getChildAt(i);
                if (view == null){
                  continue;
                }
                view.layout(currentLeft, currentTop,
                        currentLeft + view.getMeasuredWidth(), currentTop + view.getMeasuredHeight());
                currentLeft += view.getMeasuredWidth() + spacing;
              if (i == firstRowNum){
                view.setOutlineProvider(secondRowNum == 1 ? singleBottomCellOutline : secondRowFirstOutline);
                view.setClipToOutline(true);
              }else if (i == totalChildCount - 1){
                view.setOutlineProvider(secondRowLastOutline);
                view.setClipToOutline(true);
              }else {
                view.setOutlineProvider(null);
                view.setClipToOutline(false);
              }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Space left after padding, taken straight from the spec sizes.
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd();
        final int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

      int numRows;
      int numColumns;
        final int totalChildCount = getChildCount();
        // One child is a single cell. Zero children give 0 rows and 0 columns, so children get
        // size 0 and the group measures to its padding.
        if (totalChildCount == 1) {
            numColumns = 1;
            numRows = 1;
        }else {
            numColumns = (totalChildCount + 1) / 2;
            final int secondRowNum = totalChildCount / 2;
            numRows = (totalChildCount > 0) ? 2 : 0;
            numColumns = Math.max(numColumns, secondRowNum);
        }
        int horizontalSpacingTotal = 0;
        int verticalSpacingTotal = 0;
        // Gaps exist only with two rows: columns minus 1 horizontal gaps and one vertical gap.
        if (numRows == 2) {
            horizontalSpacingTotal = (numColumns - 1) * spacing;
            verticalSpacingTotal = spacing;
        }
        final int availableWidth = maxWidth - horizontalSpacingTotal;
        final int availableHeight = maxHeight - verticalSpacingTotal;
        // Example with spacing 4, no padding, 5 children and a 400x300 spec: 3 columns, width (400
        // - 8) / 3 = 130, height (300 - 4) / 2 = 148, which is under the ratio cap of about 195.
        int childWidth = (numColumns > 0) ? availableWidth  / numColumns : 0;
        int childHeight = (numRows > 0) ? availableHeight / numRows : 0;

        // Caps height at width divided by the ratio, so the default 2/3 allows cells at most about
        // 1.5 times as tall as they are wide.
        childHeight = Math.min(childHeight, (int)(childWidth / childViewMaxRatio));

        final int wMS = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        final int hMS = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);

        for (int i = 0; i < totalChildCount; i++) {
          final View child = getChildAt(i);
            child.measure(wMS, hMS);
        }

        // Sum of cells and gaps; the example above gives 398 by 300 before resolveSizeAndState
        // fits it to the specs.
        int finalWidth = getPaddingStart() + getPaddingEnd() + numColumns * childWidth + horizontalSpacingTotal;
        int finalHeight = getPaddingTop() + getPaddingBottom() + numRows * childHeight + verticalSpacingTotal;

        int completedMeasureWidth = resolveSizeAndState(finalWidth, widthMeasureSpec, 0);
        int completedMeasureHeight = resolveSizeAndState(finalHeight, heightMeasureSpec, 0);
        setMeasuredDimension(completedMeasureWidth, completedMeasureHeight);
    }
    /**
     * Width-to-height limit for cells; the setter calls requestLayout so that onMeasure reapplies
     * the cap.
     */
    public float childViewMaxRatio = 2.0f / 3;
    public final void setChildViewMaxRatio(final float ratio){
      childViewMaxRatio = ratio;
      requestLayout();
    }
    public final float getChildViewMaxRatio(){
      return childViewMaxRatio;
    }
    public final int spacing;
    public final int cornerRadius;
    public final ViewOutlineProvider secondRowLastOutline;
    public final ViewOutlineProvider secondRowFirstOutline;
    public final ViewOutlineProvider lastChildOutline;
    public final ViewOutlineProvider firstChildOutline;
    private final ViewOutlineProvider singleTopCellOutline;
    private final ViewOutlineProvider singleBottomCellOutline;
}
