package com.peltelin.driver.provider;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.DeviceInfoService;
import com.didi.sdk.business.api.g;
import com.peltelin.driver.R;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.didichuxing.upgrade.util.AppInfo;

@com.didichuxing.foundation.factory.annotation.ProviderName(value = g.class)
public class AppInfoProvider implements g {

    // theme color, resolved on first use
    private int cachedThemeColor = 0;

    @NonNull
    @Override
    public String e() {
        return com.didichuxing.security.safecollector.l.b();
    }

    @Override
    public String f() {
        return AppInfo.getVersionName(AppContext.getInstance().getContext());
    }

    @NonNull
    @Override
    public String j() {
        return "1052";
    }

    @NonNull
    @Override
    public String l() {
        return "";
    }

    @Override
    public String n() {
        return "";
    }

    @Override
    public String o() {
        return "5";
    }

    @Override
    public String p() {
        return "2";
    }

    @Override
    public String q() {
        return "";
    }

    @Override
    public String r() {
        return "" + DriverInfo.applyOrCommit().getInt("driver_business_id", 0);
    }

    @Override
    public String s() {
        return DriverInfo.applyOrCommit().getCarType();
    }

    @Override
    public int t() {
        return 0;
    }

    @Override
    public String u() {
        return "mvpdriver/Android";
    }

    @Override
    public String v() {
        return u() + DeviceUtil.getUserAgentSuffix(f());
    }

    @Override
    public String g() {
        AppInfo.getVersionName(AppContext.getInstance().getContext());
        return "" + AppInfo.getVersionCode();
    }

    @NonNull
    @Override
    public String b() {
        return "示例司机端V2";
    }

    @DrawableRes
    @Override
    public int c() {
        return R.drawable.ic_launcher;
    }

    @Override
    public String h() {
        return "10001";
    }

    @Override
    public String i() {
        return "";
    }

    @Override
    public int k() {
        if (cachedThemeColor == 0) {
            cachedThemeColor = AppContext.getInstance().getContext().getResources().getColor(R.color.main_color);
        }
        return cachedThemeColor;
    }

    @Override
    public String m() {
        return DeviceInfoService.getInstance().getLanguageCode();
    }

    @Override
    public boolean d() {
        return DriverApplication.getInstance().isDebugMode();
    }
}
