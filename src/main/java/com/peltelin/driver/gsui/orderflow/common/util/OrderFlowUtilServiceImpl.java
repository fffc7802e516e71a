package com.peltelin.driver.gsui.orderflow.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NGetVirtualPhoneResponse;
import com.peltelin.driver.sdk.app.MessageSender;
import com.peltelin.driver.sdk.app.OrderFlowUtilService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

/**
 * The order flow utility provider that the service registry lists. As the MessageSender it takes
 * the driver's call request from the serving page (ActivityNavigator.openPage with the order id):
 * it asks the server for the passenger's virtual number of that order and opens the dialer with it.
 */
@ProviderName(value = {OrderFlowUtilService.class, MessageSender.class})
public class OrderFlowUtilServiceImpl implements OrderFlowUtilService, MessageSender {

    @Override
    public void sendMessage(final Context context, final String orderId) {
        // Without a context or an order id nothing is requested and nothing is shown.
        if (context == null || StringUtils.isEmpty(orderId)) {
            return;
        }
        new OrderNetClient().getVirtualPhone(orderId, new NetCallback<NGetVirtualPhoneResponse>() {
            @Override
            public void onSuccess(String tag, NGetVirtualPhoneResponse response) {
                // A reply without errno 0, data and a number counts as a failure: its errmsg is
                // shown if present.
                if (response == null || response.errno != 0 || response.data == null
                        || StringUtils.isEmpty(response.data.mPhone)) {
                    onFailure(tag, response);
                    return;
                }
                // ACTION_DIAL only fills in the dialer; the driver still places the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.data.mPhone));
                // NEW_TASK because the context passed in may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    AppLogger.getInstance().info("OrderFlowUtilServiceImpl dial failed: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String tag, BaseNetResponse response) {
                // A failure without a message shows no toast.
                if (response != null && !StringUtils.isEmpty(response.errmsg)) {
                    ToastUtils.showInfoToast(response.errmsg);
                }
            }
        });
    }
}
