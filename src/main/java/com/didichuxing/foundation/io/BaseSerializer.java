/*
 * Base for serializers that turn objects into input streams, passing an optional explicit type on
 * to TypeResolver.
 */
package com.didichuxing.foundation.io;

import com.didichuxing.foundation.util.TypeResolver;

import java.lang.reflect.Type;

/**
 * 用于序列化对象到字节流的基础类。
 *
 * @param <T> 实体类型。
 */
public abstract class BaseSerializer<T> extends TypeResolver<T> implements Serializer<T> {

    protected BaseSerializer() {
        super();
    }

    protected BaseSerializer(Type type) {
        super(type);
    }
}
