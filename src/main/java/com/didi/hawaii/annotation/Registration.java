/*
 * Type annotation that requires a name; priority defaults to 9, and both are kept only in class
 * files.
 */
package com.didi.hawaii.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Registration {
    String name();

    int priority() default 9;
}
