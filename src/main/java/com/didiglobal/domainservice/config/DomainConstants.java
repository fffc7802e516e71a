/*
 * Shared string constants: one named DYNAMIC_DOMAIN and three region codes.
 */
package com.didiglobal.domainservice.config;

public class DomainConstants {

    public static final String DYNAMIC_DOMAIN = "dynamic_domain";
    public static final String REGION_US = "us";
    public static final String REGION_G = "g";
    public static final String REGION_RU = "ru";
}
