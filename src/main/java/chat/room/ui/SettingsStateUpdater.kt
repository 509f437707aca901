/*
 * Stores a slot's index as the view model's micCount.
 */
package chat.room.ui

import app.live.audience.SlotKey

class SettingsStateUpdater(val fragment: RoomSettingFragment) : Function1<SlotKey, Unit> {
    override fun invoke(arg: SlotKey) {
        fragment.mPartyLiveViewModel.micCount.value = arg.slotIndex
    }
}
