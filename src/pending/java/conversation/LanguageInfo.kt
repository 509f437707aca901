package conversation

import app.text.AppUtils

data class LanguageInfo(val languageCode:String,val languageName:String) {

    /**
     * Both fields are built by stripNoiseChars from the same empty string.
     */
    constructor() : this(
        AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars("")
    )

}
