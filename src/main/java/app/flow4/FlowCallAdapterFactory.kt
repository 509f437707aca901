/*
 * Gives Retrofit a call adapter for service methods that return a kotlinx Flow, built from the
 * Flow's element type. Any other return type gets null, so Retrofit moves on to its next factory.
 */
package app.flow4

import app.text.AppUtils
import app.flow4.ParameterizedTypeImpl as FlowCallType
import retrofit2.CallAdapter as u_2
import retrofit2.Retrofit
import kotlinx.coroutines.flow.Flow
import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FlowCallAdapterFactory : u_2.Factory() {
    override fun get(type: Type, annotations: Array<out kotlin.Annotation>, retrofit: Retrofit): u_2<*, *>? {
        // 检查是否是Flow类型
        if (getRawType(type) != Flow::class.java) {
            return null
        }

        // 确保Flow有泛型参数
        if (type !is ParameterizedType) {
            throw IllegalStateException(AppUtils.decode("Flo\$w r%etu&rn 'typ(e m)ust* be+ pa,ram-ete.riz/ed 0as 1Flo2w<T3> o4r F5low6<ou7t T8>"))
        }

        // 获取Flow的泛型类型T
        val responseType = getParameterUpperBound(0, type as ParameterizedType)
        val callType = FlowCallType(responseType)
        return FlowCallAdapter<Any>(callType)
    }
}
