package base

import okhttp3.HttpUrl

/**
 * The default filters accept every URL and every header.
 */
class NetworkConfig {
    @JvmField
    var loggingEnabled = false

    // URL过滤函数
    var urlFilter: (HttpUrl) -> Boolean = { true }

    // 请求头过滤函数
    val headerFilter: (String, String) -> Boolean = { key, value ->
        true // 默认不过滤任何请求头
    }

    // 请求队列大小
    @JvmField
    var queueLimit = 10

    // 批量处理大小
    var batchSize = 5

    /** The connect traces' filter of (host, address): the second filter, under the name they read. */
    val hostFilter: (String, String) -> Boolean get() = headerFilter

    /** The connect traces' bucket count: the second count, under the name they read. */
    val connectBucketCount: Int get() = batchSize
}
