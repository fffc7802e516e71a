/*
 * Gives each thread its own SimpleDateFormat with the date utility's pattern, because that
 * formatter is not thread-safe.
 */
package com.weltetor.speechdetect.framework.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

final class DateFormatThreadLocal
        extends ThreadLocal {

    @Override
    protected Object initialValue() {
        return createFormatter();
    }

    protected DateFormat createFormatter() {
        return new SimpleDateFormat(DateUtils.DATE_PATTERN);
    }
}
