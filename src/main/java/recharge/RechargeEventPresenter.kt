package recharge

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The chat screen's presenter of recharge events, made on the screen's root once the chat state
 * loads. GUESS: the tree shows no recharge event flow or view for it, so it keeps what it is
 * handed and shows nothing of its own.
 */
class RechargeEventPresenter(val root: View, val owner: LifecycleOwner)
