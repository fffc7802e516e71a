/*
 * Binds a contact button's look and click behaviour from a control info whose showType picks the
 * state. With 1 the button is shown unselected and runs the real contact action. With 2 it is
 * shown selected and its click only shows the intercept message. Any other value hides it. A null
 * info becomes one with showType 3, which hides the button. Callers either bind a view directly or
 * also notify a callback, which also drives the unread badge through updateUnreadCount. In both
 * visible states the trip-shared runnable runs after the click.
 */
package com.didi.sdk.business.view.contact;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.ImConfigManager;

public final class ContactButtonHelper {

    private ContactButtonHelper() {

    }

    /**
     * 联系人按钮绑定通用方法 —— View + 沟通按钮控制信息回调
     */
    public static void bindContactButtonWithCallback(
            @Nullable View rootView,
            @Nullable IMServiceProvider.ContactBtnCallback callback,
            View.OnClickListener realContactClickListener,
            IMServiceProvider.ContactBtnControlInfo btnControlInfo,
            Runnable tripSharedPopShowRunnable) {
        IMServiceProvider.ContactBtnControlInfo controlInfo = withDefaultInfo(btnControlInfo);

        // A null view skips binding, but the callback is still notified.
        if (rootView != null) {
            applyButtonState(rootView, realContactClickListener, controlInfo, tripSharedPopShowRunnable);
        }
        if (callback != null) {
            // the callback receives the info as passed in, which may be null
            callback.onControlInfoChanged(btnControlInfo);
        }
    }

    public static void updateUnreadCount(
            IMServiceProvider.ContactBtnCallback callback, IMServiceProvider.ContactBtnControlInfo btnControlInfo, int unreadCount) {
        // Without a callback there is nothing to update, so the badge is left as it is.
        if (callback == null) {
            return;
        }

        // The badge shows only when the config enables it, the count is positive and the button is
        // in state 1. For example, unreadCount 0 or showType 2 hides it. The text comes from the
        // config's formatter, not the raw number.
        boolean showUnreadCnt = ImConfigManager.getInstance().isUnreadCountEnabled()
                && unreadCount > 0
                && btnControlInfo != null
                && btnControlInfo.showType == 1;
        if (showUnreadCnt) {
            String badgeText = ImConfigManager.getInstance().formatUnreadCount(unreadCount);
            callback.setUnreadText(badgeText);
            callback.setUnreadVisibility(View.VISIBLE);
        } else {
            callback.setUnreadVisibility(View.GONE);
        }
    }

    /**
     * Same test as isTypeOneActive: true only for a non-null info with showType 1.
     */
    public static boolean isTypeOne(IMServiceProvider.ContactBtnControlInfo controlInfo) {
        return controlInfo != null && controlInfo.showType == 1;
    }

    public static boolean isHiddenType(IMServiceProvider.ContactBtnControlInfo controlInfo) {
        // Hidden covers null and every showType other than 1 and 2, which matches the default
        // branch of applyButtonState. For example, the showType 3 from withDefaultInfo counts as
        // hidden.
        return controlInfo == null || (controlInfo.showType != 1
                && controlInfo.showType != 2);
    }

    /**
     * 联系人按钮绑定通用方法 —— 真实 View
     */
    public static void bindContactButton(
            @NonNull View rootView,
            View.OnClickListener realContactClickListener,
            IMServiceProvider.ContactBtnControlInfo btnControlInfo,
            Runnable tripSharedPopShowRunnable) {
        btnControlInfo = withDefaultInfo(btnControlInfo);
        applyButtonState(rootView, realContactClickListener, btnControlInfo, tripSharedPopShowRunnable);
    }

    public static boolean isTypeOneActive(IMServiceProvider.ContactBtnControlInfo controlInfo) {
        return controlInfo != null && controlInfo.showType == 1;
    }

    public static boolean isHiddenState(IMServiceProvider.ContactBtnControlInfo controlInfo) {
        return controlInfo == null || (controlInfo.showType != 1
                && controlInfo.showType != 2);
    }

    private static IMServiceProvider.ContactBtnControlInfo withDefaultInfo(
            IMServiceProvider.ContactBtnControlInfo btnControlInfo) {
        // A null info becomes a new object with showType 3, which applyButtonState treats as
        // hidden.
        return btnControlInfo == null
                ? new IMServiceProvider.ContactBtnControlInfo(3)
                : btnControlInfo;
    }

    private static void applyButtonState(
            View rootView,
            View.OnClickListener realContactClickListener,
            IMServiceProvider.ContactBtnControlInfo btnControlInfo,
            Runnable tripSharedPopShowRunnable) {
        // The selected flag tells the two visible states apart: false for 1, true for 2. Each
        // visible state replaces the view's click listener.
        switch (btnControlInfo.showType) {
            case 1:
                rootView.setSelected(false);
                rootView.setVisibility(View.VISIBLE);
                rootView.setOnClickListener(
                        new CombinedClickListener(realContactClickListener, tripSharedPopShowRunnable));
                break;
            case 2:
                rootView.setSelected(true);
                rootView.setVisibility(View.VISIBLE);
                rootView.setOnClickListener(new InterceptMsgClickListener(btnControlInfo, tripSharedPopShowRunnable));
                break;
            default:
                rootView.setVisibility(View.GONE);
                break;
        }
    }
}
