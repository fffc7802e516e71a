/*
 * Stand-in for the foundation utility library: the type argument a generic subclass gives its
 * superclass, or a type given outright.
 */
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeResolver<T> {
    private final Type type;

    protected TypeResolver() {
        this.type = resolveGenericType(this);
    }

    protected TypeResolver(Type type) {
        this.type = type == null ? resolveGenericType(this) : type;
    }

    public Type getType() {
        return type;
    }

    /** The first type argument of the object's direct generic superclass, else Object. */
    public static Type resolveGenericType(Object object) {
        Type superclass = object.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** The raw class of resolveGenericType. */
    public static Class<?> resolveGenericClass(Object object) {
        Type type = resolveGenericType(object);
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    /** The type of a value: its class. */
    public static Type resolveType(Object value) {
        return value == null ? Object.class : value.getClass();
    }

    public static Class<?> getRawClass(Type type) {
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }
}
