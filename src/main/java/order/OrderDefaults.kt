package order

/** Default values of the order requests. */
object OrderDefaults {
    /**
     * The VIP order's dl_ts field. Guessed: nothing in the tree shows a value for it, so the
     * request sends it empty.
     */
    const val VALUE: String = ""
}
