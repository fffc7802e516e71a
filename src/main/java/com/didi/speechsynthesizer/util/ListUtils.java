/*
 * True only for a non-null list holding at least one element.
 */
package com.didi.speechsynthesizer.util;

import java.util.List;

/**
 * 处理list的工具类
 *
 */
public class ListUtils {

    /**
     * 判断非空
     */
    public static final boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }
}
