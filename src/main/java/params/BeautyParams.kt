package params

/**
 * The beauty parameters last applied, which the face-beauty holder reports when it is released:
 * [current] as the face beauty setting, [extra] as the make-up one. Null until something sets them.
 */
object BeautyParams {

    @JvmStatic
    var current: String? = null

    @JvmStatic
    var extra: String? = null
}
