package com.didi.aoe.biz.common.converter;

import androidx.annotation.NonNull;

/**
 * 数据类型转换器
 */
public interface Converter<T, P> {

    /**
     * 类型转换
     *
     * @param t 被转换类型
     * @return 转换后类型
     */
    P convert(@NonNull T t);
}
