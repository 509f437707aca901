package app.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

/** The property animator that ViewCompat keeps for one view (the values of ViewCompatRegistry's view maps). */
class ViewCompatInfo(view: View) {
    @JvmField
    val animator: ViewPropertyAnimatorCompat = ViewCompat.animate(view)
}
