/* Stand-in for the map SDK's method filter annotation (com.didi.hawaii.annotation.meta, not in the first commit): marks which methods a logging wrapper covers. */
package com.didi.hawaii.annotation.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MethodFilter {
    int mode();

    String pattern();
}
