/*
 * Callback that copies the isMelraRaActive value of each status change into the owner's state
 * holder.
 */
package gift.panel

import melrara.MelraRaStatusChange

class StateUpdater(
    private val owner: RoomViewModel
) : (MelraRaStatusChange, Boolean) -> Unit {
    override fun invoke(change: MelraRaStatusChange, flag: Boolean) {
        owner.stateHolder.value = change.isMelraRaActive
    }
}
