/*
 * Stand-in for the foundation SPI annotations: on a provider class, the services it provides
 * (value, or type) and the name ServiceLoader.load(service, name) selects it by.
 */
package com.didichuxing.foundation.factory.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderName {
    Class<?>[] value() default {};

    Class<?> type() default Object.class;

    String name() default "";

    Class<?> service() default Object.class;

    int priority() default 0;
}
