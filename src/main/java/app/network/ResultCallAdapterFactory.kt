/*
 * Matches return types shaped as ApiCall<Result2<T>> and builds a ResponseCallAdapter for them;
 * every other shape, including a raw ApiCall or raw Result2, yields null.
 */
package app.network

import app.network.form.Response2
import app.http.ApiCall
import app.rest.ApiCallAdapter
import app.rest.TypeUtils
import app.types.SimpleParameterizedType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : ApiCallAdapter.Factory() {
    override fun createCallAdapter(
        type: Type,
        annotations: Array<out Annotation>
    ): ApiCallAdapter? {
        if (TypeUtils.getRawType(type) != ApiCall::class.java) return null
        if (type !is ParameterizedType) return null
        val responseType = TypeUtils.getParameterUpperBound(0, type)
        if (TypeUtils.getRawType(responseType) != Result2::class.java) return null
        if (responseType !is ParameterizedType) return null
        val dataType = TypeUtils.getParameterUpperBound(0, responseType)
        // For ApiCall<Result2<User>>, the body type becomes Response2<User> and User's raw class
        // is passed too; ResultCallback decides on missing data from a class of this kind.
        val bodyType1 = SimpleParameterizedType(
            Response2::class.java,
            dataType
        )
        return ResponseCallAdapter(bodyType1, TypeUtils.getRawType(dataType))
    }

}
