package com.beltevik.lib.raynet.okhttp.alraro

/** [DomainMapperKt.mapUrl] as a top-level function for Kotlin callers. */
fun mapUrl(url: String): String = DomainMapperKt.mapUrl(url)
