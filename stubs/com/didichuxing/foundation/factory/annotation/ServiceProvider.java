/*
 * Stand-in for the foundation SPI annotations: on a provider class, the service contracts it
 * provides (registered for ServiceLoader in ServiceRegistry).
 */
package com.didichuxing.foundation.factory.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value();

    String alias() default "";

    int priority() default 0;
}
