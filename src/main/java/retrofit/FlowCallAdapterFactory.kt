/*
 * Supplies a Retrofit call adapter only for methods whose return type's raw class is the
 * coroutines Flow. It hands AfterCallAction the Flow's element type wrapped as ApiResult<T>, plus
 * null. Any other return type gets null, so Retrofit tries the next factory.
 */
package retrofit

import app.error2.ApiResult
import app.text.StringDecoder
import app.types.SimpleParameterizedType as Anchor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 流应答适配器工厂
 *
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(type) != kotlinx.coroutines.flow.Flow::class.java) {
            return null
        }
        if (type !is ParameterizedType) {
            throw IllegalStateException(StringDecoder.decode("Flo\$w r%etu&rn 'typ(e m)ust* be+ pa,ram-ete.riz/ed 0as 1Flo2w<T3> o4r F5low6<ou7t T8>"))
        }
        // getParameterUpperBound makes both Flow<T> and Flow<out T> yield T.
        val responseObjectType: Type = getParameterUpperBound(0, type)
        return AfterCallAction(
            Anchor(ApiResult::class.java, responseObjectType),
            null
        )
    }
}
