/*
 * Wraps the API 24 Html.fromHtml overloads, each passing FROM_HTML_MODE_LEGACY to match the older
 * form's parsing; callers must check the API level first.
 */
package compat

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** Html.fromHtml in its API 24 form, with the legacy flags the older form used. */
@RequiresApi(Build.VERSION_CODES.N)
object HtmlApi24 {

    @JvmStatic
    fun fromHtml(source: String?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtml(source: String?, imageGetter: Html.ImageGetter?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)

    @JvmStatic
    fun fromHtml(source: String?, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
}
