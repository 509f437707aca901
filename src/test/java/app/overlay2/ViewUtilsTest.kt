/*
 * Checks ViewUtils.addViewSafely, which places a view in a target parent. A view held by another
 * parent is detached from it first and added with the given layout params. A view already in the
 * target keeps its position and its old params. The views are built on an activity that
 * Robolectric has started.
 */
package app.overlay2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun movesAViewFromItsOldParentWithTheGivenParams() {
        val old = LinearLayout(activity)
        val target = FrameLayout(activity)
        val view = View(activity)
        // In Android, adding a view that already has a parent throws IllegalStateException, so
        // this sets up the case that must detach first.
        old.addView(view)
        val params = FrameLayout.LayoutParams(10, 20)
        ViewUtils.addViewSafely(target, view, params)
        assertEquals(0, old.childCount)
        assertSame(target, view.parent)
        assertSame(params, view.layoutParams)
    }

    @Test
    fun sameParentKeepsThePlaceAndParams() {
        val parent = FrameLayout(activity)
        val first = View(activity)
        val second = View(activity)
        parent.addView(first)
        parent.addView(second)
        val params = first.layoutParams
        // The new 1x1 params are ignored because the parent is the same: first stays at index 0
        // and is not added a second time.
        ViewUtils.addViewSafely(parent, first, ViewGroup.LayoutParams(1, 1))
        assertSame(first, parent.getChildAt(0))
        assertSame(params, first.layoutParams)
        assertEquals(2, parent.childCount)
    }
}
