/*
 * Hosts the message list screen. onCreate slides it in, enables the title and status bars,
 * inflates the layout, puts a back-titled bar on top and adds MsgListFragment to the content
 * container. finish plays the matching slide-out, and start opens the screen from any Context.
 */
package com.peltelin.driver.gsui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.BusinessEventRegistry;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.business.view.titlebar.TitleBar;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.msg.mvp.MsgListFragment;

public class DriverMsgActivity extends RawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.driver_sdk_slide_in_from_right, R.anim.slide_hold);

        rawActivityConfig = new BaseRawActivity.Config.Builder().setTitleBarEnabled(true)
                .setStatusBarEnabled(true).build();
        setContentView(R.layout.msg_activity);

        setupTitleBar();

        MsgListFragment fragment = new MsgListFragment();
        // Added only on a fresh create, because after recreation the fragment manager restores the
        // earlier fragment and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_msg_content, fragment)
                    .commit();
        }

        BusinessEventRegistry.getInstance().register(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this pair replaces the default close transition, mirroring
        // the enter pair in onCreate.
        overridePendingTransition(R.anim.slide_hold, R.anim.driver_sdk_slide_out_to_right);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    private void setupTitleBar() {
        // With no title bar the screen gets no title and no back handler.
        if (getTitleBar() == null) {
            return;
        }
        getTitleBar().setTitleHasBack(getString(R.string.msg_list_activity_title), new DriverMsgBackListener(this));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DriverMsgActivity.class);
        // A non-Activity context such as the application has no task to launch into, so Android
        // requires FLAG_ACTIVITY_NEW_TASK; from an Activity the screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
