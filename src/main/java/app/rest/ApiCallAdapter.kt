package app.rest

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A Retrofit call adapter, under the name the app's adapter factories return it by. Its Factory is
 * Retrofit's, with the adapter asked for through createCallAdapter (Retrofit's get without the
 * Retrofit instance, which these factories don't read).
 */
interface ApiCallAdapter : CallAdapter<Any?, Any?> {

    abstract class Factory : CallAdapter.Factory() {
        abstract fun createCallAdapter(type: Type, annotations: Array<out Annotation>): ApiCallAdapter?

        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
            createCallAdapter(returnType, annotations)
    }
}
