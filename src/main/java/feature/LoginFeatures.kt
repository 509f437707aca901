package feature

/**
 * The login page's build switches: whether the user must tick the agreement before logging in,
 * and whether the phone login button is shown (otherwise the layout's own visibility stays).
 */
object LoginFeatures {
    const val agreementRequired = true

    const val phoneLoginEnabled = true
}
