/*
 * Click handler for one conversation row that builds a fresh ItemEvent.RemoveItem from the stored
 * ConversationInfo on each click and delivers it to the supplied block.
 */
package app.ui

import android.view.View
import conversation.ConversationInfo
import kotlin.jvm.internal.Lambda

class RemoveItemEventLambda : Lambda<Unit>, (View) -> Unit {
    val block: (ItemEvent) -> Unit
    val builderArgs: ConversationInfo

    constructor(block: (ItemEvent) -> Unit, builderArgs: ConversationInfo) : super(1) {
        this.block = block
        this.builderArgs = builderArgs
    }

    override fun invoke(view: View) {
        val removeItem = ItemEvent.RemoveItem(builderArgs)
        block(removeItem)
    }
}
