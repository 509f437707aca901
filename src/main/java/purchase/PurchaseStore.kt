package purchase

import app.billing2.BillingManager

/**
 * The signed-in user's purchase state, which the logout clears. It is what the shared
 * [BillingManager] keeps for the account: the user id, the game-pay mid and the last Google Play
 * order (GUESS: nothing else names a purchase store; these are the per-account values it holds).
 */
object PurchaseStore {

    /** Clears the account's purchase state, so the next user starts with none. */
    fun reset() {
        val manager = BillingManager.getInstance()
        manager.userId = null
        manager.gamePayMid = null
        manager.account = null
    }
}
