/*
 * Pair of nullable title and icon strings with a toString built by two helper calls.
 */
package app.resource

import unnamed.StringAppender
import analytics.params.LogBuilderUtils
import app.text.AppUtils

data class ResourcePair(
    val title: String? = null,
    val icon: String? = null,
) {
    override fun toString(): String = StringBuilder().run {
        append(AppUtils.stripNoiseChars("Gam\$eRe%sou&rce'(ne(wPl)aye*rSh+ort,Ico-n="))
        StringAppender.appendTwoStrings(this, title, ", n\$ewP%lay&erL'ong(Ico)n=")
        // run returns this call's result as the whole toString value.
        LogBuilderUtils.appendStringAndChar(this, icon, ')')
    }
}
