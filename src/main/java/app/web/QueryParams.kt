package app.web

import android.net.Uri

/** [url] with the query parameter [key]=[value] added (encoded). */
fun appendQueryParam(url: String, key: String, value: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
