/*
 * Base for parsers: carries the target type through TypeResolver and a read-only header map that
 * defaults to empty.
 */
package com.didichuxing.foundation.io;

import com.didichuxing.foundation.util.TypeResolver;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * 用于解析字节流到目标对象的基础类。
 *
 * @param <T> 目标类型。
 */
public abstract class BaseParser<T> extends TypeResolver<T> implements Parser2<T> {

    protected final Map<String, String> headers;

    protected BaseParser() {
        headers = Collections.emptyMap();
    }

    protected BaseParser(Type type) {
        this(type, Collections.<String, String>emptyMap());
    }

    protected BaseParser(Type type, Map<String, String> headers) {
        super(type);
        // Wrapped as unmodifiable so subclasses cannot change the headers; passing a null map
        // makes this throw NullPointerException.
        this.headers = Collections.unmodifiableMap(headers);
    }
}
