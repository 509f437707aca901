/*
 * When invoked, posts one guide event through TaskRechargeGuideDialog with a decoded event name.
 */
package app.dialog2

import text.StringDecoder

/**
 * 关闭引导动作
 */
class CloseAction(val owner: TaskRechargeGuideDialog) : () -> Unit {
    override fun invoke() {
        TaskRechargeGuideDialog.postGuideEvent(StringDecoder.decode("clo\$se"))
    }
}
