package com.didi.aoe.biz.common.predicate;

import androidx.annotation.NonNull;

/**
 * 测试一个参数是否满足某个条件
 */
public interface Predicate<T> {
    /**
     * 测试参数是否满足某些条件
     */
    boolean test(@NonNull T t);
}
