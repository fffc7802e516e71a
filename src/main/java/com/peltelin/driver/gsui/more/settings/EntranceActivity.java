/*
 * Debug entrance screen opened from the About logo. It wires three rows to small listener classes
 * that call back into copyChannelId and openH5Entrance. The page to open is read from the intent
 * extra named by H5_ENTRANCE_URL_KEY.
 */
package com.peltelin.driver.gsui.more.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.sdk.business.api.CancelOrderApi;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.util.ToastUtils;

/**
 * DESC：测试环境入口页面
 */
public class EntranceActivity extends RawActivity {
    /**
     * Extra key shared with EntranceLinkClickListener, which puts the configured URL under it.
     */
    public static final String H5_ENTRANCE_URL_KEY = "h5_entrance_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);
        initViews();
    }

    private void initViews() {
        // 通用标题bar
        titleBar.setTitleHasBack(getString(R.string.entrance_activity_title), new EntranceBackClickListener(this));

        findViewById(R.id.entrance_channelid_item).setOnClickListener(new ChannelIdClickListener(this));
        findViewById(R.id.entrance_h5entrance_item).setOnClickListener(new H5EntranceClickListener(this));
        findViewById(R.id.entrance_h5entrance_notitlebar).setOnClickListener(new H5NoTitleBarClickListener(this));
    }

    final void copyChannelId() {
        ToastUtils.showConfirmToast(SystemUtil2.readChannelFile());
    }

    final void openH5Entrance(boolean withTitleBar) {
        String h5Url = getIntent().getStringExtra(H5_ENTRANCE_URL_KEY);
        // A missing or empty extra falls back to a fixed built-in test page address. This includes
        // the "" default that AboutActivity may pass.
        if (TextUtils.isEmpty(h5Url)) {
            h5Url = "http://h5test.intra.example/app/driver-recruitment-state/index.html";
        }
        CancelOrderApi.getInstance().openUrl((Context) this, h5Url, "H5入口");
    }
}
