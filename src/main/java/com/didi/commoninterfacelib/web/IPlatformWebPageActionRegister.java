package com.didi.commoninterfacelib.web;

import androidx.annotation.ab;

/**
 * PlatformWebPage的action注册
 *
 */
@ab
public interface IPlatformWebPageActionRegister {

    /**
     * 获取action
     */
    String getAction();

}
