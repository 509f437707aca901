package chat.streammet.videocall.lib_commons.widget.list

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Lays a list out in pages of [rows] by [columns] cells, filled row by row, the pages side by side
 * ([orientation] HORIZONTAL) or one under another (VERTICAL). A scroll that stops between pages
 * settles on the nearer one; [pageListener] hears the page count and the page shown. The gift panel
 * builds it with the default 2 by 4 cells (the tree names no other size).
 */
class PagerGridLayoutManager @JvmOverloads constructor(
    private val rows: Int = 2,
    private val columns: Int = 4,
    var orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.LayoutManager() {

    interface PageListener {
        /** The page [index] (from 0) is shown. */
        fun onPageSelect(index: Int)

        /** The list now takes [count] pages. */
        fun onPageSizeChanged(count: Int)
    }

    var pageListener: PageListener? = null

    private var offsetX = 0
    private var offsetY = 0
    private var pageCount = -1
    private var currentPage = -1
    private var recyclerView: RecyclerView? = null
    private val itemsPerPage: Int
        get() = rows * columns

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private val pageWidth: Int
        get() = width - paddingLeft - paddingRight

    private val pageHeight: Int
        get() = height - paddingTop - paddingBottom

    /** The length of one page along the scroll. */
    private val pageSize: Int
        get() = if (orientation == RecyclerView.HORIZONTAL) pageWidth else pageHeight

    private val offset: Int
        get() = if (orientation == RecyclerView.HORIZONTAL) offsetX else offsetY

    private fun pagesFor(count: Int): Int = (count + itemsPerPage - 1) / itemsPerPage

    private fun maxOffset(): Int = maxOf(0, pagesFor(itemCount) - 1) * pageSize

    /** The cell of [position] in the whole (unscrolled) grid. */
    private fun cellOf(position: Int): Rect {
        val page = position / itemsPerPage
        val index = position % itemsPerPage
        val cellWidth = pageWidth / columns
        val cellHeight = pageHeight / rows
        var left = paddingLeft + index % columns * cellWidth
        var top = paddingTop + index / columns * cellHeight
        if (orientation == RecyclerView.HORIZONTAL) left += page * pageWidth else top += page * pageHeight
        return Rect(left, top, left + cellWidth, top + cellHeight)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) return
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            offsetY = 0
            updatePageCount(0)
            return
        }
        val max = maxOffset()
        if (orientation == RecyclerView.HORIZONTAL) offsetX = offsetX.coerceIn(0, max) else offsetY = offsetY.coerceIn(0, max)
        updatePageCount(pagesFor(itemCount))
        fill(recycler)
        updateCurrentPage()
    }

    /** Attaches the cells that the visible area shows, at the current offset. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val visible = Rect(offsetX, offsetY, offsetX + width, offsetY + height)
        val insets = Rect()
        for (position in 0 until itemCount) {
            val cell = cellOf(position)
            if (!Rect.intersects(visible, cell)) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(maxOf(0, cell.width() - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxOf(0, cell.height() - insets.top - insets.bottom), View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, cell.left - offsetX, cell.top - offsetY, cell.right - offsetX, cell.bottom - offsetY)
        }
        for (scrap in recycler.scrapList.toList()) {
            recycler.recycleView(scrap.itemView)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = target - offsetX
        offsetX = target
        fill(recycler)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetY + dy).coerceIn(0, maxOffset())
        val consumed = target - offsetY
        offsetY = target
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val size = pageSize
        if (size > 0) {
            // Settles on the nearer page; the listener hears the page once it is reached.
            val distance = (offset.toFloat() / size).roundToInt() * size - offset
            if (distance != 0) {
                if (orientation == RecyclerView.HORIZONTAL) recyclerView?.smoothScrollBy(distance, 0)
                else recyclerView?.smoothScrollBy(0, distance)
                return
            }
        }
        updateCurrentPage()
    }

    /** Shows page [page] (from 0), the page that holds its first cell. */
    fun scrollToPage(page: Int) = scrollToPosition(page * itemsPerPage)

    /** Shows the page that holds [position]. */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        val pageOffset = position / itemsPerPage * pageSize
        if (orientation == RecyclerView.HORIZONTAL) offsetX = pageOffset else offsetY = pageOffset
        requestLayout()
    }

    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position < 0 || position >= itemCount) return
        val distance = position / itemsPerPage * pageSize - offset
        if (orientation == RecyclerView.HORIZONTAL) view.smoothScrollBy(distance, 0) else view.smoothScrollBy(0, distance)
    }

    private fun updatePageCount(count: Int) {
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageSizeChanged(count)
        }
    }

    private fun updateCurrentPage() {
        val size = pageSize
        val page = if (size > 0) (offset.toFloat() / size).roundToInt() else 0
        if (page != currentPage) {
            currentPage = page
            pageListener?.onPageSelect(page)
        }
    }
}
