/*
 * Holds shared string flags, deprecated checks for the literal "twentytwo", and a parameter marker
 * annotation; nothing here keeps state, and the class can't be instantiated.
 */
package com.peltelin.driver.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description : 公共标志
 */
public final class CommonFlags {
    public static final String AUTO = "auto";

    public static final String CHINA = "china";

    @Deprecated
    public static final boolean isTwentyTwo(String value) {
        // The comparison ignores case, so "TwentyTwo" matches, and a null value gives false.
        return "twentytwo".equalsIgnoreCase(value);
    }

    @Deprecated
    public static final boolean isNotTwentyTwo(String value) {
        return !isTwentyTwo(value);
    }

    /**
     * 任一值为 twentytwo 时返回 true
     */
    @Deprecated
    public static final boolean anyTwentyTwo(String... values) {
        // An empty argument list returns false; a null array itself throws NullPointerException.
        for (String value : values) {
            if (isTwentyTwo(value)) {
                return true;
            }
        }
        return false;
    }

    private CommonFlags() {
        // no instance
    }

    /**
     * Kept only in source, so it leaves no trace in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ParameterMarker {
        
    }
}
