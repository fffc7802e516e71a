/*
 * Describes the generic type rawClass<typeArgument> with one type argument and no owner type,
 * letting the JSON parser build a wrapper such as NewBaseResult with a concrete inner type.
 */
package com.ralterix.dfbasesdk.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ParameterizedTypeImpl implements ParameterizedType {

    final Type typeArgument;

    final BaseResultCallback callback;

    final Class rawClass;

    ParameterizedTypeImpl(BaseResultCallback callback, Type typeArgument, Class rawClass) {
        this.callback = callback;
        this.typeArgument = typeArgument;
        this.rawClass = rawClass;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{typeArgument};
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return rawClass;
    }
}
