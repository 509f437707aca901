package kRl

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's builder under the short names the debug log upload calls: [cx] makes one, [b5] adds
 * a converter factory, [n] sets the base URL, [a7] the OkHttp client and [aM] builds it.
 */
class kn_2 private constructor() {
    private val builder = Retrofit.Builder()

    fun b5(factory: Converter.Factory): kn_2 {
        builder.addConverterFactory(factory)
        return this
    }

    fun n(baseUrl: String): kn_2 {
        builder.baseUrl(baseUrl)
        return this
    }

    fun a7(client: OkHttpClient): kn_2 {
        builder.client(client)
        return this
    }

    fun aM(): Built = Built(builder.build())

    /**
     * The builder under the class name the downloader makes it by (`new kn_2.cx()`): the same
     * steps, handing on to a [kn_2].
     */
    class cx {
        private val builder = kn_2()

        fun b5(factory: Converter.Factory): cx {
            builder.b5(factory)
            return this
        }

        fun n(baseUrl: String): cx {
            builder.n(baseUrl)
            return this
        }

        fun a7(client: OkHttpClient): cx {
            builder.a7(client)
            return this
        }

        fun aM(): Built = builder.aM()
    }

    /** The built Retrofit; [n] creates a service of the given interface. */
    class Built(val retrofit: Retrofit) {
        fun <T> n(service: Class<T>): T = retrofit.create(service)
    }

    companion object {
        @JvmStatic
        fun cx(): kn_2 = kn_2()
    }
}
