package adapter

/**
 * A list item that names its own view type, for the adapters that show several kinds of rows
 * (menu entries, live wall cards, chat messages).
 */
interface CallRoomEvent {
    val itemType: Int
}
