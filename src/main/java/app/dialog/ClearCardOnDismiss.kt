/*
 * Dismiss listener that tears down a LuckyDrawBaseBinding card in a fixed order: it empties the
 * card, unbinds the holder, posts BoolIntPair(false, 1) on the EventBus and only then runs the
 * caller's callback.
 */
package app.dialog

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import app.event2.BoolIntPair
import app.eventbus.EventBus
import app.ui.binding.LuckyDrawBaseBinding
import kotlin.jvm.internal.Ref

class ClearCardOnDismiss(
    private val cardRef: Ref.ObjectRef<CardView?>,     // 卡片引用
    private val holder: LuckyDrawBaseBinding,
    private val onDismissCallback: () -> Unit
) : DialogInterface.OnDismissListener {
    /** For a caller that holds the card itself rather than a shared reference to it. */
    constructor(card: CardView?, holder: LuckyDrawBaseBinding, onDismissCallback: () -> Unit) :
        this(Ref.ObjectRef<CardView?>().also { it.element = card }, holder, onDismissCallback)

    override fun onDismiss(dialog: DialogInterface?) {
        // The card is read through the ref when the dialog is dismissed, so a card stored after
        // construction is the one cleared; a null card is skipped.
        cardRef.element?.removeAllViews()   // 先清空卡片内容
        holder.unbind()
        EventBus.post(BoolIntPair(false, 1))
        onDismissCallback()
    }
}
