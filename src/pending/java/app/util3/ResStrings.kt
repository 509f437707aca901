package app.util3

/** The app's string with this resource id ([ResourceUtils.getStringById]). */
val Int.resString: String
    get() = ResourceUtils.getStringById(this)
