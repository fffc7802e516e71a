/*
 * Field annotation with the same label and description members and defaults as FieldDescriptor,
 * also kept only in class files.
 */
package com.didi.hawaii.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段相关信息，如label等
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldInfo {
    String label() default "no";

    String description() default "no desc";
}
