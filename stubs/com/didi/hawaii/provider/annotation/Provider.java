/* Stand-in for the map SDK's provider annotation (com.didi.hawaii.provider.annotation, not in the first commit): marks an implementation the SDK's factories hand out, by priority. */
package com.didi.hawaii.provider.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Provider {
    int priority();

    String pattern();
}
