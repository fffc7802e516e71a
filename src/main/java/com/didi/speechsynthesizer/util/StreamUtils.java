/*
 * Closes a stream when it is non-null, holding the class lock so closes through this helper never
 * overlap; an IOException from close reaches the caller.
 */
package com.didi.speechsynthesizer.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 用于流处理的工具类
 *
 */
public class StreamUtils {

    /**
     * close流
     * @param stream 需要被关闭
     */
    public static final void closeStream(Closeable stream) throws IOException {
        if (stream != null) {
            synchronized (StreamUtils.class) {
                stream.close();
            }
        }
    }
}
