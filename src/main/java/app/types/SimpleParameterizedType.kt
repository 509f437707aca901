package app.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The reflective type raw<argument>, with one type argument and no owner: the body type that an
 * adapter factory asks the converter for (Response2<T> for a call of T).
 */
class SimpleParameterizedType(
    private val raw: Type,
    private val argument: Type
) : ParameterizedType, types.ResolvedType, app.reflect.ResponseType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(argument)

    override fun getRawType(): Type = raw

    override fun getOwnerType(): Type? = null
}
