/*
 * Tells the ONEHotpatchApplication base which application class is real; the returned string must
 * follow FlavorApplication's fully qualified name.
 */
package com.peltelin.driver;

import com.didi.sdk.onehotpatch.ONEHotpatchApplication;

/**
 * 该Application和一般的Application功能相同，只是在拥有正常Application的功能之外，还能进行热修复补丁的安装
 */

public class ONEHotpatchStubApplication extends ONEHotpatchApplication {

    @Override
    public String getRealApplicationName() {
        return "com.peltelin.driver.FlavorApplication";
    }
}
