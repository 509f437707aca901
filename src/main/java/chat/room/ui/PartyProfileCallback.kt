/*
 * When an error's code is "4003", resets the fragment view model's roomName to the party profile's
 * announcement, or a decoded fallback when that is null; other codes, or a null partyProfile,
 * change nothing.
 */
package chat.room.ui

import app.error2.ErrorInfo
import app.text.StringDecoder

class PartyProfileCallback(private val partyFragment: RoomSettingFragment) :
    (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        if (it.code == "4003") {
            partyFragment.run {
                partyProfile?.apply {
                    mPartyLiveViewModel.roomName.value = announcement ?: StringDecoder.decode("")
                }
            }
        }
    }
}
