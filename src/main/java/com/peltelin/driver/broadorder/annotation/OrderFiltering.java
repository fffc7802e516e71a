package com.peltelin.driver.broadorder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 过滤订单推送
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface OrderFiltering {

    /**
     * 过滤规则
     * @return 过滤规则
     */
    OrderFilteringPolicy policy();

}
