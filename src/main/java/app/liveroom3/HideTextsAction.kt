/*
 * Hides the owner's follow view and follow tips view whenever invoked.
 */
package app.liveroom3

import app.misc.hide

class HideTextsAction(val owner: LiveEndedHolder) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        owner.followView.hide()
        owner.followTipsView.hide()
    }

}
