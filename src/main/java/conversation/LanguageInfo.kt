package conversation

import app.text.AppUtils

data class LanguageInfo(val languageCode:String,val languageName:String) {

    /** The language code, under the name the language screen's click handler reads (a Java field read). */
    @JvmField
    val value: String = languageCode

    /**
     * Both fields are built by stripNoiseChars from the same empty string.
     */
    constructor() : this(
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars("")
    )

}
