/*
 * Wraps StringUtils.colorize with one fixed highlight color, so callers share the same blue for
 * emphasized text.
 */
package com.peltelin.driver.gsui.msg.util;

import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 颜色调整工具类
 */
public final class TextColorUtil {

    /**
     * 淡蓝
     */
    public static final String HIGHLIGHT_COLOR = "#46648C";

    private TextColorUtil() {
    }

    /**
     * 高亮蓝调整text
     */
    public static CharSequence colorText(String src) {
        return StringUtils.colorize(src, HIGHLIGHT_COLOR);
    }
}
