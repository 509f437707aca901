package app.live4

/** A task code as app.rpc.ResponseMapper reads it: its wire number (NewUserPartyRoomTaskCode is one). */
interface TaskCode {
    val value: Int
}
