/*
 * Opens the destination for a broadcast card, either a URL through CancelOrderApi or the message
 * detail screen. The choice comes from the card's portal fields or from its action button,
 * depending on where the tap came from.
 */
package com.peltelin.driver.gsui.msg.util;

import android.content.Context;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.gsui.DriverMsgDetailActivity;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 消息门户导航器，
 * 2: MsgDetail
 * 1: WebView
 */
public final class PortalNavigator {

    public static final int PORTAL_TYPE_URL = 1;
    public static final int PORTAL_TYPE_DETAIL = 2;
    public static final int SOURCE_PORTAL = 3;
    public static final int SOURCE_ACTION_BUTTON = 1;

    private PortalNavigator() {
    }

    public static void navigate(Context context, BroadcastCardEntity msgModel, int callFrom) {
        if (msgModel == null) {
            return;
        }
        // Default for any other callFrom value: the card's portal type with an empty URL, so only
        // the detail screen can open.
        int dstType = msgModel.mPortalType;
        String url = "";
        if (callFrom == SOURCE_ACTION_BUTTON) {
            url = msgModel.mActionButton != null && !TextUtil.isEmpty(msgModel.mActionButton.mUrl) ? msgModel.mActionButton.mUrl : "";
            // A missing button gives type 0, which matches neither branch below, so nothing opens.
            dstType = msgModel.mActionButton == null ? 0 : msgModel.mActionButton.mType;
        } else if (callFrom == SOURCE_PORTAL) {
            url = msgModel.mPortalUrl;
            dstType = msgModel.mPortalType;
        }

        // Example: an action button of type 1 with an empty URL opens nothing. Type 2 opens the
        // detail screen with the card's title, text and push time and ignores the URL.
        if (dstType == PORTAL_TYPE_URL && !StringUtils.isEmpty(url)) {
            CancelOrderApi.getInstance().openUrl(context, url);
        } else if (dstType == PORTAL_TYPE_DETAIL) {
            DriverMsgDetailActivity.Companion.actionStart(context, msgModel.mTitle, msgModel.mText, msgModel.mPushTime);
        }
    }
}
