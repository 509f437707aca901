package app.web

/** [appendQueryParam] as an object member, the form the personal homepage click builds its page URL with. */
object QueryUrls {
    @JvmStatic
    fun appendQuery(url: String, key: String, value: String): String = appendQueryParam(url, key, value)
}
