/*
 * Receives order-safety broadcasts for a MainActivity. Only the action_show_order_safety_dialog
 * action is handled, and only while the top activity is a MainActivity. In that case a non-empty
 * params_tts extra is logged and spoken, and the app is brought to the front if it is in the
 * background. Any exception on that path is logged and printed rather than propagated, so a
 * failing speech or bring-to-front call does not escape onReceive.
 */
package com.peltelin.driver.gsui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.SystemUtil2;

class MainActivity$2 extends BroadcastReceiver {
    MainActivity$2(MainActivity activity) {
        super();
        mActivity = activity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = (intent == null) ? null : intent.getAction();
        if (action == null) {
            return;
        }

        if ("action_show_order_safety_dialog".equals(action) && RawActivity.getTopActivity() != null && RawActivity.getTopActivity() instanceof MainActivity) {
            try {
                String content = intent.getStringExtra("params_tts");

                if (!TextUtils.isEmpty(content)) {
                    AppLogger.getInstance().info("Safety Dialog TTS Play:" + content);
                    TtsPlayer.getInstance().speak(content, 3);
                }

                if (SystemUtil2.isAppInBackground(mActivity)) {
                    SystemUtil2.bringActivityToFront();
                }
            } catch (Exception e) {
                AppLogger.getInstance().error("safety dialog action exception to play");
                e.printStackTrace();
            }
        }
    }

    final MainActivity mActivity;
}
