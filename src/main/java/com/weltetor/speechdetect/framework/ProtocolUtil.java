/*
 * Formats status messages as "#code, text" and extracts the numeric code back out of such strings.
 * It also holds a default code and fixed error message strings.
 */
package com.weltetor.speechdetect.framework;

import android.annotation.SuppressLint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public final class ProtocolUtil {

    /**
     * @param arg1, int code
     * @param arg2, string描述词句
     * @return 返回格式化之后的字符串..
     */
    public static String formatMessage(int arg1, String arg2) {
        // For example, 92011 with "vad error" gives "#92011, vad error".
        return String.format(
                "#%d" + ", " + "%s", arg1, arg2);
    }

    public static String formatMessageDefault(String arg2) {
        return formatMessage(DefaultCode.defaultCode, arg2);
    }

    /**
     * Extracts the leading numeric code of a message such as "#92011, ...", or "-1" if there is none.
     */
    public static String parseCode(String msg) {
        // The '#' and minus sign are optional and not captured, so "#-5, x" yields "5". Only tabs
        // may sit between the digits and the comma, and at least one character must follow the
        // comma.
        String regex = "^#?-?(\\d+)[\t]*,.+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(msg);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "-1";
        }
    }

    public static class DefaultCode {
        public static final int defaultCode = 11;
    }

    public static class ErrorMessages {
        /**
         * These strings have no leading '#'; parseCode accepts that, so the code is still
         * extracted.
         */
        public static final String sendDataError = String.format("92011, vad send data error"
        );
        public static final String detectError = String.format("92012, vad detect error"
        );

        public static final String feedbackDataError = String.format("92017, vad feedback data error"
        );
    }
}
