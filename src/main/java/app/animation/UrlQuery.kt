package app.animation

/** [AppUtil.stripUrlQuery] as an extension, the form the offline config fetcher calls it in. */
fun String.stripUrlQuery(): String = AppUtil.stripUrlQuery(this)
