/*
 * Marker annotation for types; because it is kept only in class files, runtime reflection cannot
 * see it.
 */
package com.didi.hawaii.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Internal {
}
