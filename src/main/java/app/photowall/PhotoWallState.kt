package app.photowall

/**
 * The filter picked on the photo wall (its key and value), which a call started from the photo
 * wall reports; empty while none is picked.
 */
object PhotoWallState {
    @JvmField
    var selectedKey: String = ""

    @JvmField
    var selectedValue: String = ""
}
