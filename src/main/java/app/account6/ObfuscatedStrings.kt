package app.account6

/** The hidden-string helper under the name that UserInfo3 calls; hands each string on to the app's decoder. */
object ObfuscatedStrings {
    object Decoder {
        @JvmStatic
        fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)
    }
}
