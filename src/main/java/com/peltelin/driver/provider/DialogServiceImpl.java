/*
 * Serves the SDK dialog contract through two app components: loading dialogs go to the
 * LoadingManager singleton, and intercept dialogs are converted into an NInterceptPageInfo and
 * shown through InterceptPageProxy. When no context is given, the top activity from the registered
 * AppContextService is used. An intercept page reports its outcome through DialogNetCallback or
 * DialogResultCallback, depending on which listener type the caller passed. Fragment dialogs are
 * shown through EventBus2 only on a live FragmentActivity; otherwise the info's button callback
 * receives code 2.
 */
package com.peltelin.driver.provider;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.util.ActivityUtils;

import java.util.ArrayList;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(value = DialogServiceProvider.class)
public class DialogServiceImpl implements DialogServiceProvider {
    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog() {
        // Targets the top activity with a non-cancelable dialog. The handle is null, so this
        // dialog is closed through dismissAll or dismiss rather than through a handle.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialog(com.didi.sdk.business.api.BusinessServices.getAppContextService().getTopActivity(), false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity) {
        // The activity is passed through even when null, so the null case is decided inside
        // LoadingManager.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialog(activity, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity, boolean cancelable) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialog(activity, cancelable, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity, String message) {
        // The message overloads switch to showDialogText, with cancelable false unless a later
        // overload supplies it.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialogText(activity, false, message);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity, String message, boolean cancelable) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialogText(activity, cancelable, message);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity, String message, boolean cancelable, @Nullable DialogServiceProvider.DialogCallback dialogCallback) {
        // Shows the same dialog as the three-argument message overload; dialogCallback is not
        // passed to LoadingManager.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialogText(activity, cancelable, message);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showDialog(@Nullable Activity activity, String message, boolean cancelable, long timeout, @Nullable DialogServiceProvider.DialogCallback dialogCallback) {
        // Always passes true as the auto-dismiss flag and narrows the long timeout to int, keeping
        // its low 32 bits. For example, 3000 stays 3000, while values above Integer.MAX_VALUE
        // wrap.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showDialogTextAutoDismiss(activity, cancelable, message, true, (int) timeout);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog() {
        // The persistent variants route to showOrUpdateDialog or showOrUpdateDialogText with the
        // auto-dismiss flag false and 0 as the duration; only the timeout overload below changes
        // those values.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialog(com.didi.sdk.business.api.BusinessServices.getAppContextService().getTopActivity(), false, 0, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialog(activity, false, 0, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity, boolean cancelable) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialog(activity, cancelable, 0, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity, String message) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialogText(activity, false, message, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity, String message, boolean cancelable) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialogText(activity, cancelable, message, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity, String message, boolean cancelable, @Nullable DialogServiceProvider.DialogCallback dialogCallback) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialogText(activity, cancelable, message, false, 0);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    @Nullable
    public DialogServiceProvider.DialogHandle showPersistentDialog(@Nullable Activity activity, String message, boolean cancelable, long timeout, @Nullable DialogServiceProvider.DialogCallback dialogCallback) {
        // Auto-dismiss is on only for a positive timeout. A timeout of 2000 gives (true, 2000),
        // while 0 or a negative value gives false with the narrowed value still passed along.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().showOrUpdateDialogText(activity, cancelable, message, timeout > 0, (int) timeout);
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public void dismissAll() {
        // Both dismiss methods clear the LoadingManager dialog; dismiss does not use its activity
        // argument to choose which dialog closes.
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().dismissDialog();
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public void dismiss(@Nullable Activity activity) {
        com.peltelin.driver.sdk.util.LoadingManager.getInstance().dismissDialog();
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.ButtonClickListener buttonClickListener) {
        // Without a DialogInfo there is nothing to build, so nothing is shown and the listener is
        // never called.
        if (dialogInfo == null) {
            return null;
        }
        // Falls back to the top activity, which can itself be null.
        if (context == null) {
            context = com.didi.sdk.business.api.BusinessServices.getAppContextService().getTopActivity();
        }
        // Returns null whether or not the page appears, so the outcome reaches the caller only
        // through DialogNetCallback.
        com.peltelin.driver.sdk.app.InterceptPageProxy.getInstance().showInterceptPage(context, null, buildPageInfo(dialogInfo), null, new DialogNetCallback(this, buttonClickListener));
        return null;
    }

    // Converts the SDK dialog description into the app's intercept page model.
    private NInterceptPageInfo buildPageInfo(DialogServiceProvider.DialogInfo dialogInfo) {
        // Copies the header fields one-to-one: title, content, button layout, icon, show event,
        // header flag and window size.
        NInterceptPageInfo.PageInfoBuilder builder = new NInterceptPageInfo.PageInfoBuilder().setTitle(dialogInfo.title).setContent(dialogInfo.content).setButtonLayout(dialogInfo.buttonLayout).setIcon(dialogInfo.icon).setPageShowEvent(dialogInfo.pageShowEvent).setShowHeader(dialogInfo.showHeader).setWindowSize(dialogInfo.windowSize);
        ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo> arrayList = dialogInfo.button;
        // A null or empty button list yields a page with no buttons rather than an error.
        if (arrayList != null && !arrayList.isEmpty()) {
            for (DialogServiceProvider.DialogInfo.DialogButtonInfo dialogButtonInfo : arrayList) {
                // Each SDK button maps to one page button, in list order, copying text, type,
                // scheme type, click event, highlight, key and url.
                builder.addButton(new NInterceptPageInfo.InterceptPageButton.ButtonBuilder().setText(dialogButtonInfo.text).setType(dialogButtonInfo.type).setSchemeType(dialogButtonInfo.scheme_type).setClickEvent(dialogButtonInfo.clickEvent).setHighlight(dialogButtonInfo.is_highlight).setKey(dialogButtonInfo.key).setUrl(dialogButtonInfo.url).build());
            }
        }
        return builder.build();
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.ButtonClickListener buttonClickListener, DialogServiceProvider.DialogOption dialogOption) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.ButtonClickListener buttonClickListener, DialogServiceProvider.DialogOption dialogOption, boolean cancelable) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.ButtonClickListener buttonClickListener, boolean cancelable) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.NetCallback netCallback) {
        // Follows the same flow as the ButtonClickListener variant, but forwards the outcome
        // unchanged through DialogResultCallback.
        if (dialogInfo == null) {
            return null;
        }
        if (context == null) {
            context = com.didi.sdk.business.api.BusinessServices.getAppContextService().getTopActivity();
        }
        com.peltelin.driver.sdk.app.InterceptPageProxy.getInstance().showInterceptPage(context, null, buildPageInfo(dialogInfo), null, new DialogResultCallback(this, netCallback));
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.NetCallback netCallback, DialogServiceProvider.DialogOption dialogOption) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.NetCallback netCallback, DialogServiceProvider.DialogOption dialogOption, boolean cancelable) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @Nullable DialogServiceProvider.NetCallback netCallback, boolean cancelable) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, @Nullable String title, @Nullable String content, boolean cancelable, @Nullable String positive, @Nullable String negative, @Nullable DialogServiceProvider.ButtonClickListener buttonClickListener) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showInterceptDialog(@Nullable Context context, @Nullable String title, @Nullable String content, boolean cancelable, @Nullable String positive, @Nullable String negative, @Nullable DialogServiceProvider.NetCallback netCallback) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DialogServiceProvider
    public androidx.fragment.app.DialogFragment showFragmentDialog(@Nullable Context context, DialogServiceProvider.DialogInfo dialogInfo, @androidx.annotation.NonNull androidx.fragment.app.DialogFragment dialogFragment) {
        // Returns null without notifying anyone when dialogInfo is missing, since there is then no
        // btnClickCallback to call.
        if (dialogInfo == null) {
            return null;
        }
        if (context == null) {
            context = com.didi.sdk.business.api.BusinessServices.getAppContextService().getTopActivity();
        }
        // Shows the fragment only on a FragmentActivity that is not destroyed, since its fragment
        // manager is needed. A plain Activity, an application context or null falls through.
        if (context instanceof FragmentActivity && !ActivityUtils.isActivityDestroyed((Activity) context)) {
            com.peltelin.driver.sdk.util.EventBus2.getInstance().showDialog(((FragmentActivity) context).getSupportFragmentManager(), dialogFragment);
            // Returns the same fragment instance the caller passed in.
            return dialogFragment;
        }
        // On fallthrough, the info's own button callback gets code 2 with a null extra, the same
        // code DialogNetCallback uses for failure, so the caller is told the dialog was not shown.
        if (dialogInfo.btnClickCallback != null) {
            dialogInfo.btnClickCallback.onClick(2, 0, null);
        }
        return null;
    }
}
