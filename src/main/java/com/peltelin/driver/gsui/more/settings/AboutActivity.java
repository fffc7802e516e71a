/*
 * Builds the About screen, which shows the app version, a service-rules row, map qualification
 * text and an optional tap target on the logo. Everything is configured once in onCreate from
 * config read at that moment. The service row and the logo each get a listener that holds its URL.
 * ServiceRuleClickListener opens that page directly, while EntranceLinkClickListener starts
 * EntranceActivity.
 */
package com.peltelin.driver.gsui.more.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ServerUrls;

/**
 * DESC：关于
 */
public class AboutActivity extends RawActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new BaseRawActivity.ActivityConfig.Builder().enableTitleBar(true).enableStatusBarTint(true).enableFullScreen(false).build();
        setContentView(R.layout.about_layout);

        // 通用标题bar
        titleBar.setTitleHasBack(getString(R.string.settings_about_title), new AboutBackClickListener(this));

        TextView versionView = findViewById(R.id.version_txt);
        // The resource string is formatted with the version name as its argument.
        versionView.setText(getResources().getString(R.string.settings_about_version, DriverApplication.getInstance().getVersionName()));

        View serviceItem = findViewById(R.id.service_item_layout);
        String serviceUrl = ServerUrls.resolveUrl("serv_standard_url");
        // An empty resolved URL hides the whole row and attaches no listener, so a click can never
        // open an empty page.
        if (StringUtils.isEmpty(serviceUrl)) {
            serviceItem.setVisibility(View.GONE);
        } else {
            serviceItem.setVisibility(View.VISIBLE);
            serviceItem.setOnClickListener(new ServiceRuleClickListener(this, serviceUrl));
        }

        // 地图审图号
        TextView mapDesText = findViewById(R.id.about_map_qualification_tv);
        mapDesText.setText(buildQualificationText());

        // 点击图标，进入H5调试入口
        setupLogoEntry();
    }

    /**
     * When the toggle is on, this joins two text values of the same config entry with a newline,
     * each defaulting to "". If both values are missing, the result is "\n" alone. When the toggle
     * is off, it returns "".
     */
    private String buildQualificationText() {
        if (ConfigFacade.getInstance().isToggleOn("Map_basemap_GS_Qualification")) {
            return ConfigFacade.getInstance().getValue("Map_basemap_GS_Qualification",
                    "GS_Qualification_Text_simple", "")
                    + "\n"
                    + ConfigFacade.getInstance().getValue("Map_basemap_GS_Qualification",
                    "Data_Text_simple", "");
        }
        return "";
    }

    private void setupLogoEntry() {
        // The logo is clickable only when the app is ready or the toggle is on. The URL defaults
        // to "", and EntranceActivity then falls back to its built-in address.
        if (AppContext.isAppReady() || ConfigFacade.getInstance().isToggleOn("driver_entrance_activity")) {
            String h5EntranceUrl = ConfigFacade.getInstance().getValue("driver_entrance_activity", "h5_entrance_url", "");
            findViewById(R.id.logo_img).setOnClickListener(new EntranceLinkClickListener(this, h5EntranceUrl));
        }
    }
}
