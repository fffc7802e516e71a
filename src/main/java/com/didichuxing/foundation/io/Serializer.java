package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 序列器。
 *
 * <p>通常用于将请求参数变成字节流。
 *
 */
public interface Serializer<T> {

    /**
     * 序列给定的对象。
     *
     * @param obj 待序列化的对象。
     * @return 序列化后的结果。
     */
    InputStream serialize(T obj) throws IOException;
}
