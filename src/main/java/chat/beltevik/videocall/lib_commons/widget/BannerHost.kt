/*
 * Keeps horizontally swiping ancestor ViewPager2s from taking gestures that start on the Banner
 * held as this layout's first child. On attach, it walks up the parent chain, collecting each
 * horizontal ancestor pager whose user input is enabled and noting a ViewPager2Recyclerview
 * ancestor. While a banner with items is touched, those pagers' user input is switched off, then
 * back on when the finger lifts. Detaching drops both references.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.youth.banner.Banner

class BannerHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayoutWrapper(context, attrs) {

    private var viewPagers: List<ViewPager2> = emptyList()
    private var pagerRecycler: ViewPager2Recyclerview? = null

    private val banner: Banner<*, *>?
        get() = if (childCount != 0) getChildAt(0) as? Banner<*, *> else null

    private val bannerPager: ViewPager2?
        get() = banner?.viewPager2

    /**
     * Touches pass through unchanged when there is no banner or its adapter is missing or empty.
     * Otherwise the ancestor pagers are switched first, then the event is dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val viewPager = bannerPager
        return if (viewPager == null) {
            super.dispatchTouchEvent(event)
        } else {
            val viewPagerAdapter = viewPager.adapter
            if (viewPagerAdapter != null && viewPagerAdapter.itemCount > 0) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        viewPagers.forEach { it.isUserInputEnabled = false }
                        // DOWN also asks the parent chain not to intercept the rest of this
                        // gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> viewPagers.forEach { it.isUserInputEnabled = false }
                    MotionEvent.ACTION_UP -> viewPagers.forEach { it.isUserInputEnabled = true }
                    // A cancelled gesture re-enables the pagers only when no
                    // ViewPager2Recyclerview ancestor was found; with one, they stay disabled
                    // until a later UP.
                    MotionEvent.ACTION_CANCEL -> {
                        if (pagerRecycler == null) {
                            viewPagers.forEach { it.isUserInputEnabled = true }
                        }
                    }
                }
                super.dispatchTouchEvent(event)
            } else {
                super.dispatchTouchEvent(event)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        banner?.setIntercept(false)
        val viewGroupList: MutableList<ViewPager2> = mutableListOf()
        // pagerRecycler is overwritten while walking outward, so it ends up as the outermost such
        // ancestor. Pagers already disabled at attach time are not collected, so this view never
        // changes them.
        generateSequence(parent as? View) { it.parent as? View }.forEach {
            if (it is ViewPager2 && it.isUserInputEnabled && it.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                viewGroupList.add(it)
            }
            if (it is ViewPager2Recyclerview) {
                pagerRecycler = it
            }
        }
        viewPagers = viewGroupList
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPagers = emptyList()
        pagerRecycler = null
    }
}
