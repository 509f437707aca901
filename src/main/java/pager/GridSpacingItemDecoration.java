/*
 * Spaces the cells of a GridLayoutManager so neighbouring cells are the full spacing apart while
 * the grid's outer edges get no offset. Each cell takes half the spacing on each inner side.
 * getItemOffsets works out the cell's 1-based position, its column from position modulo the span
 * count and its row from a ceiling division. It then picks left, top, right and bottom by whether
 * the cell is in the first or last column and in the first, last or only row.
 */
package pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * leftSpacing and topSpacing are the outer-edge offsets for the outermost columns and rows,
     * both 0 here. edgeRowIndex is the 1-based number of the first row.
     */
    public final int leftSpacing, topSpacing, spacing, edgeRowIndex;


    /**
     * 保证各个item的间距都相等
     *
     * @param spacing ：Grid的间距
     */
    public GridSpacingItemDecoration(int spacing) {
        this.leftSpacing = 0;
        this.topSpacing = 0;
        this.edgeRowIndex = 1;
        //间距减半
        this.spacing = spacing / 2;
    }




    /**
     * 获取当前item的偏移量
     *
     * @param outRect ：当前itemView的windows所在范围
     * @param view    ：当前的itemView
     * @param parent  ：对应的RecyclerView
     * @param state   ：RecyclerView的当前状态（绘制，滚动等）
     */


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = 0;
        RecyclerView.LayoutManager lmCount = parent.getLayoutManager();
        if (lmCount != null) {
            itemCount = lmCount.getItemCount();
        }

        GridLayoutManager gridLayoutManager = null;
        RecyclerView.LayoutManager lmGrid = parent.getLayoutManager();
        if (lmGrid != null) {
            if (lmGrid instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) lmGrid;
            } else {
                // Any layout manager other than GridLayoutManager raises IllegalStateException,
                // since the column math needs a span count.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("Mak$e s%ure& yo'u a(re )usi*ng +the, Gr-idL.ayo/utM0ana1ger2！"));
            }
        }

        int column = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 0;//列数
        //它可能不能整除列表数,也就是说,它可能不是严格的矩形,所以我们不妨使用列表数除以列数的商,以确定它一共有多少行
        int row = (itemCount + column - 1) / column;

        //数据从1开始
        int position = parent.getChildViewHolder(view).getAdapterPosition() + 1;
        //当前item对应的列,用于边界判断
        int columnIndex = position % column;
        //边缘行的外侧使用topSpacing,其余间距使用spacing
        int verticalSpacing = topSpacing, horizontalSpacing = spacing;
        // When the whole grid fits in one row, both top and bottom use the outer offset.
        if (edgeRowIndex == row) {
            //总行数等于edgeRowIndex,即只有一行
            switch (columnIndex) {
                case 0: {//每行最后一列
                    // Last column: half spacing on its left toward its neighbour and the outer
                    // offset on its right. The column == 1 check keeps a single-column cell flush
                    // on both sides.
                    outRect.set(column == 1 ? leftSpacing : horizontalSpacing, verticalSpacing, leftSpacing, verticalSpacing);
                    break;
                }
                case 1: {//每行第一列
                    outRect.set(leftSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                    break;
                }
                default: {
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                    break;
                }
            }
        } else {
            //当前行
            int currentRow = (position + column - 1) / column;
            // First of several rows: outer offset above and half spacing below, which meets the
            // next row's half spacing above.
            if (currentRow == edgeRowIndex) {
                switch (columnIndex) {
                    case 0: {//每行最后一列
                        outRect.set(column == 1 ? leftSpacing : horizontalSpacing, verticalSpacing, leftSpacing, horizontalSpacing);
                        break;
                    }
                    case 1: {//每行第一列
                        outRect.set(leftSpacing, verticalSpacing, horizontalSpacing, horizontalSpacing);
                        break;
                    }
                    default: {
                        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, horizontalSpacing);
                        break;
                    }
                }
            } else if (currentRow == row) {
                switch (columnIndex) {
                    case 0: {//每行最后一列
                        outRect.set(column == 1 ? leftSpacing : horizontalSpacing, horizontalSpacing, leftSpacing, verticalSpacing);
                        break;
                    }
                    case 1: {//每行第一列
                        outRect.set(leftSpacing, horizontalSpacing, horizontalSpacing, verticalSpacing);
                        break;
                    }
                    default: {
                        outRect.set(horizontalSpacing, horizontalSpacing, horizontalSpacing, verticalSpacing);
                        break;
                    }
                }
            } else {
                // Middle rows get half spacing above and below, so two rows meet with the full
                // spacing. For example, with spacing 20 and 3 columns, position 5 (column 2, row 2
                // of 3) gets 10 on all four sides.
                switch (columnIndex) {
                    case 0: {//每行最后一列
                        outRect.set(column == 1 ? leftSpacing : horizontalSpacing, horizontalSpacing, leftSpacing, horizontalSpacing);
                        break;
                    }
                    case 1: {//每行第一列
                        outRect.set(leftSpacing, horizontalSpacing, horizontalSpacing, horizontalSpacing);
                        break;
                    }
                    default: {
                        outRect.set(horizontalSpacing, horizontalSpacing, horizontalSpacing, horizontalSpacing);
                        break;
                    }
                }
            }
        }
    }


}
