package chat.room.ui

import app.live.audience.SlotKey

/** The room settings' mic-slot pick: the chosen slot becomes the room's mic count. */
class SelectionState(private val owner: RoomSettingFragment) : (SlotKey) -> Unit {
    override fun invoke(slot: SlotKey) {
        owner.settingsViewModel.micCount.value = slot.slotIndex
    }
}
