/*
 * Tears down the live dialog when it is dismissed. It detaches the lifecycle observer from the
 * activity, unregisters the listener from GlobalLiveManager, empties the video container and
 * unbinds the binding. It then posts a BoolIntPair(false, 1) event and finally runs onDone. The
 * Refs are read at dismiss time, so whatever the dialog last stored in them is what gets cleaned
 * up, and an empty Ref skips that step.
 */
package app.dialog

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.analytics4.GlobalLiveManager
import app.analytics4.ChangeListener
import app.event2.BoolIntPair
import app.eventbus.EventBus
import app.ui.binding.LuckyDrawBaseBinding
import kotlin.jvm.internal.Ref

class DialogDismissHandler(
    private val lifecycleObserver: Ref.ObjectRef<LifecycleObserver?>,
    private val listenerHolder: Ref.ObjectRef<ChangeListener?>,
    private val viewHolder: Ref.ObjectRef<CardView?>,
    private val callback: LuckyDrawBaseBinding,
    private val onDone: () -> Unit,
    private val activity: FragmentActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        val lifecycle: LifecycleObserver? = lifecycleObserver.element
        if (lifecycle != null) {
            activity.lifecycle.removeObserver(lifecycle)
        }
        val listener = listenerHolder.element
        // Only clear the global listener if it is still the one this dialog registered
        if (listener != null && GlobalLiveManager.viewModel.audioHelper === listener) {
            GlobalLiveManager.viewModel.audioHelper = null
        }
        viewHolder.element?.removeAllViews()
        callback.unbind()
        EventBus.post(BoolIntPair(false, 1))
        // onDone runs last, after every cleanup step has finished.
        onDone()
    }
}
