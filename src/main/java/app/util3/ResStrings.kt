package app.util3

/** The app's string with this resource id ([ResourceUtils.getStringById]). */
val Int.resString: String
    get() = ResourceUtils.getStringById(this)

/** [resString] under the name the live room's wish-gift toasts read it by. */
fun Int.toTr(): String = resString
