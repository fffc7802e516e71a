package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 解析器。
 *
 * <p>通常用于解析请求结果的内容。
 *
 */
public interface Parser2<T> {

    /**
     * 解析执行给定的内容。
     *
     * <p>调用方会在处理完内容后会负责关闭 {@code in}，实现方不应再做关闭操作。
     *
     * 如果返回给定类型对象，则请求成功，否则失败。
     */
    T parse(InputStream in) throws IOException;
}
