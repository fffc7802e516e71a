/*
 * Stand-in for the foundation SPI annotations: marks an interface as a service whose providers
 * ServiceLoader hands out.
 */
package com.didichuxing.foundation.factory.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceContract {
}
