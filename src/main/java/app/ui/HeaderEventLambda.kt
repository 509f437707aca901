/*
 * Click handler tied to one conversation row: each click wraps the stored ConversationInfo in a
 * new ItemEvent.Header and passes it to the supplied block.
 */
package app.ui

import android.view.View
import conversation.ConversationInfo
import kotlin.jvm.internal.Lambda

class HeaderEventLambda : Lambda<Unit>, (View) -> Unit {
    val block: (ItemEvent) -> Unit
    val builderArgs: ConversationInfo

    constructor(block: (ItemEvent) -> Unit, builderArgs: ConversationInfo) : super(1) {
        this.block = block
        this.builderArgs = builderArgs
    }

    override fun invoke(view: View) {
        val header = ItemEvent.Header(builderArgs)
        block(header)
    }
}
