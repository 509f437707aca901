package privateroom.chat

import callroom.CallRoomEvent

/** The item's view type ([CallRoomEvent.itemType]) in the getter form the chat list reads it by. */
internal fun CallRoomEvent.getItemType(): Int = itemType
