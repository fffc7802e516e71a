/*
 * Three public int constants holding the consecutive values 0, 1 and 2.
 */
package com.didi.unifylogin.constant;

/**
 * 登录SDK的常量
 */
public class LoginConstants {
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
}
