package app.live.scene

/**
 * The live scene the user is in now: ChatRoomManager shows an activity row only when the
 * activity's scene id is this one (both null when no scene is set).
 */
object LiveScene {
    @JvmField
    var currentId: String? = null
}
