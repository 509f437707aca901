/*
 * Lazily builds one shared OkHttpClient on first access, and LogInterceptor sees each request
 * before LoggingInterceptor does.
 */
package app.network7

import app.alraro.LoggingInterceptor
import okhttp3.OkHttpClient

object ClientHolder {
    // OkHttpClient 是线程安全的
    val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OkHttpClient.Builder()
            .addInterceptor(LogInterceptor())
            .addInterceptor(LoggingInterceptor())
            .build()
    }
}
