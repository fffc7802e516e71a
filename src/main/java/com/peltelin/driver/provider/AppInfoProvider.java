/*
 * Supplies the SDK with fixed identity values and a few live lookups about the installed app,
 * through the AppInfoServiceProvider interface. Most methods return constants. The rest read one
 * of these on each call: the app context, the driver settings held by DriverInfo, the device and
 * language services, or the debug flag of DriverApplication. Only the theme color is kept between
 * calls, in one instance field.
 */
package com.peltelin.driver.provider;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.AppInfoServiceProvider;
import com.didi.sdk.business.api.DeviceInfoService;
import com.peltelin.driver.R;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.didichuxing.upgrade.util.AppInfo;

@com.didichuxing.foundation.factory.annotation.ProviderName(value = AppInfoServiceProvider.class)
public class AppInfoProvider implements AppInfoServiceProvider {

    // theme color, resolved on first use
    private int cachedThemeColor = 0;

    @NonNull
    @Override
    public String getDeviceId() {
        return com.didichuxing.security.safecollector.l.b();
    }

    @Override
    public String getVersionName() {
        return AppInfo.getVersionName(AppContext.getInstance().getContext());
    }

    @NonNull
    @Override
    public String getAppId() {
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
    public String getEnvChannelId() {
        return "5";
    }

    @Override
    public String getProductId() {
        return "2";
    }

    @Override
    public String getCompanyId() {
        return "";
    }

    @Override
    public String getBusinessId() {
        // The stored business id is read as an int and turned into text, so when nothing is stored
        // the default 0 comes back as "0".
        return "" + DriverInfo.applyOrCommit().getInt("driver_business_id", 0);
    }

    @Override
    public String getCarType() {
        return DriverInfo.applyOrCommit().getCarType();
    }

    @Override
    public int t() {
        return 0;
    }

    @Override
    public String getUserAgentPrefix() {
        return "mvpdriver/Android";
    }

    @Override
    public String getUserAgent() {
        // The agent string is the fixed prefix followed by a suffix that DeviceUtil builds from
        // the current version name. Because of this, the version name is read again on every call.
        return getUserAgentPrefix() + DeviceUtil.getUserAgentSuffix(getVersionName());
    }

    @Override
    public String getVersionCode() {
        // The version name is fetched and its result dropped before the code is read. Only the
        // numeric version code, turned into text, is returned.
        AppInfo.getVersionName(AppContext.getInstance().getContext());
        return "" + AppInfo.getVersionCode();
    }

    @NonNull
    @Override
    public String getAppName() {
        return "示例司机端V2";
    }

    @DrawableRes
    @Override
    public int getLauncherIcon() {
        return R.drawable.ic_launcher;
    }

    @Override
    public String getChannel() {
        return "10001";
    }

    @Override
    public String i() {
        return "";
    }

    @Override
    public int getThemeColor() {
        // 0 marks "not yet resolved", so a main_color that resolves to 0 is looked up again on
        // every call instead of being kept.
        if (cachedThemeColor == 0) {
            cachedThemeColor = AppContext.getInstance().getContext().getResources().getColor(R.color.main_color);
        }
        return cachedThemeColor;
    }

    @Override
    public String getLanguageCode() {
        return DeviceInfoService.getInstance().getLanguageCode();
    }

    @Override
    public boolean isDebug() {
        return DriverApplication.getInstance().isDebugMode();
    }
}
