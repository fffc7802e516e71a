/*
 * Stand-in for the foundation HTTP RPC annotations: the Content-Type of the request body; ""
 * leaves it to the serializer.
 */
package com.didichuxing.foundation.net.rpc.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ContentType {
    String value() default "application/x-www-form-urlencoded";
}
