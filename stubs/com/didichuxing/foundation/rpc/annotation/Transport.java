/*
 * Stand-in for the foundation RPC framework's annotations: the Transporter that adjusts the client of a service.
 */
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Transport {
    Class<? extends com.didichuxing.foundation.rpc.Transporter> value();
}
