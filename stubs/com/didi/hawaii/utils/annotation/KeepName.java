/* Stand-in for the map SDK's keep-name annotation (com.didi.hawaii.utils.annotation, not in the first commit): marks methods whose names stay as written. */
package com.didi.hawaii.utils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.FIELD})
public @interface KeepName {
}
