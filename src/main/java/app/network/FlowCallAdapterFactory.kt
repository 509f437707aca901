/*
 * Provides a FlowCallAdapter for return types whose raw class is Flow and returns null for any
 * other type.
 */
package app.network

import app.network.form.Response2
import app.rest.ApiCallAdapter
import app.rest.TypeUtils
import app.text.CallService
import app.types.SimpleParameterizedType
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FlowCallAdapterFactory : ApiCallAdapter.Factory() {
    override fun createCallAdapter(
        type: Type,
        annotations: Array<out Annotation>
    ): ApiCallAdapter? {
        if (TypeUtils.getRawType(type) != Flow::class.java) return null
        // A raw Flow gives no element type, so creation fails with an error.
        if (type !is ParameterizedType) {
            error(CallService.stripNoiseChars("Flo\$w r%etu&rn 'typ(e m)ust* be+ pa,ram-ete.riz/ed 0as 1Flo2w<T3> o4r F5low6<ou7t T8>"))
        }
        // The element type's upper bound, T for both Flow<T> and Flow<out T>, is wrapped as
        // Response2<T> for the adapter.
        val bodyType = SimpleParameterizedType(
            Response2::class.java,
            TypeUtils.getParameterUpperBound(0, type)
        )
        return FlowCallAdapter<Any>(bodyType)
    }
}
