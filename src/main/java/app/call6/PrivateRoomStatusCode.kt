package app.call6

/** A private-room status as app.lazy.PrivateRoomMapper reads it: its wire number (PrivateRoomStatus is one). */
interface PrivateRoomStatusCode {
    val value: Int
}
