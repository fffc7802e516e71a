package com.didi.commoninterfacelib.web;

import androidx.annotation.Keep;

/**
 * PlatformWebPage的action注册
 *
 */
@Keep
public interface IPlatformWebPageActionRegister {

    /**
     * 获取action
     */
    String getAction();

}
