package app.dialog5

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class ValueSelectClickListener(
    private val view: ImageView,
    private val listener: (Int?) -> Unit,
    private val selectionRef: Ref.ObjectRef<Int?>
) : View.OnClickListener {
    /**
     * The form GameWinShareController's send-to-all button takes: an Int listener and an IntRef,
     * whose value is read at tap time.
     */
    constructor(it: ImageView, call: (Int) -> Unit, selectValue: Ref.IntRef) :
        this(it, { _ -> call(selectValue.element) }, Ref.ObjectRef<Int?>())

    override fun onClick(view: View) {
        // Passes the ref's current value, possibly null, at tap time; the view is disabled 600 ms
        // against repeat taps.
        this.view.isClickable = false
        listener(selectionRef.element)
        this.view.postDelayed({ this.view.isClickable = true }, 600L)
    }
}
