package app.template

import app.text.AppUtils

/** Fills an encoded template: the decoded template is appended to the builder that holds the value. */
object TemplateFormatter {
    @JvmStatic
    fun fill(encodedTemplate: String, builder: StringBuilder): String {
        builder.append(AppUtils.stripNoiseChars(encodedTemplate))
        return builder.toString()
    }
}
