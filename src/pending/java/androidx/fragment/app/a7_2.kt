package androidx.fragment.app

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import chat.room.ui.PartyBarPreDrawListener
import chat.room.ui.RoomPartyFragment

/**
 * A shrunk runnable the party room names under this package (the served fragment library has no
 * class of this name). Kind 1 runs after the mic layout was laid out with its new params: it
 * registers the mic bar's pre-draw check again (PartyBarPreDrawListener), which decides once more
 * whether the mic list needs its compact layout. GUESS: no body is shown; this is what the post's
 * comment and the check's own job suggest.
 */
class a7_2(
    private val kind: Int,
    private val container: ConstraintLayout,
    private val fragment: RoomPartyFragment,
) : Runnable {
    override fun run() {
        val observer: ViewTreeObserver = container.viewTreeObserver
        observer.addOnPreDrawListener(PartyBarPreDrawListener(container, fragment))
    }
}
