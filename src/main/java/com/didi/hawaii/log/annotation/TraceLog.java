package com.didi.hawaii.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class or method whose calls are traced in the map SDK's log.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface TraceLog {

    /** The log level of the trace lines. */
    int level() default 1;

    /** Only methods whose names match are traced. */
    String pattern() default ".*";
}
