package app.rest

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit's type helpers for adapter factories (CallAdapter.Factory's protected getRawType and
 * getParameterUpperBound), open to the app's factories under this name.
 */
object TypeUtils {
    fun getRawType(type: Type): Class<*> = Access.rawType(type)

    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type = Access.upperBound(index, type)

    /** A factory only in order to reach Retrofit's protected helpers; it adapts nothing. */
    private object Access : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

        fun rawType(type: Type): Class<*> = getRawType(type)

        fun upperBound(index: Int, type: ParameterizedType): Type = getParameterUpperBound(index, type)
    }
}
