/*
 * Function adapter that returns a view's current pixel height as a Float.
 */
package app.signin2

import android.view.View

object ViewHeightGetter : Function1<View, Float> {
    override fun invoke(view: View): Float {
        return view.height.toFloat()
    }

}
