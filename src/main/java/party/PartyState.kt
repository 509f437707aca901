package party

import app.call2.GameController
import com.beltevik.lib.appjoint.AppJoint

/**
 * Whether the user is in a party room now: the live room service's current stats name a live
 * (as FontHelper.isInLiveRoom reads them) of the party room type.
 */
object PartyState {
    @JvmStatic
    fun isActive(): Boolean {
        val service = AppJoint.b5.b5(GameController::class.java) as? GameController ?: return false
        val stats = service.getLiveStats()
        return stats.liveId.isNotEmpty() && stats.isPartyRoom()
    }
}
