package user

import app.account3.AccountRepository

/** The current user's anchor state, under the name the chat screen's fake-call trigger checks it by. */
object UserState {
    /** Whether the user is an anchor: the "isAnchor" half of the trigger's "isRepurchase or isAnchor" exclusion. */
    @JvmStatic
    fun isExcluded(): Boolean = AccountRepository.isAnchor()
}
