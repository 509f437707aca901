/*
 * Describes the generic type ApiResponse<T> for one argument T given at construction, with no
 * owner type, so code that reads generic types sees an ApiResponse of that argument.
 */
package app.flow4;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import api2.ApiResponse;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type) {
        this.typeArguments = new Type[]{type};
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return null;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return ApiResponse.class;
    }
}
