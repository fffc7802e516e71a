package com.didi.unifylogin.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.unifylogin.api.protocol.LoginProtocol;
import com.didi.unifylogin.base.model.FragmentMessenger;

/**
 * What the login pages read of the SDK's settings (LoginConfig).
 */
public class LoginApi {

    /** Prepares what a page shows from the settings before the page binds its views. */
    public static class Helper {
        private final FragmentMessenger messenger;

        Helper(FragmentMessenger messenger) {
            this.messenger = messenger;
        }

        public void init(Context context) {
            // Only an empty phone is filled in, and only when a default input listener is
            // registered; a phone already set is kept.
            if (messenger != null && TextUtils.isEmpty(messenger.getPhone())
                    && com.didi.unifylogin.listener.LoginListenerRegistry.getDefaultInputListener() != null) {
                messenger.setPhone(com.didi.unifylogin.listener.LoginListenerRegistry.getDefaultInputListener().getDefaultPhone(context));
            }
        }
    }

    public static Helper getHelper(FragmentMessenger messenger) {
        return new Helper(messenger);
    }

    /** The texts of a page that come from the flow's messenger. */
    public static class MessengerTexts {
        private final FragmentMessenger messenger;

        MessengerTexts(FragmentMessenger messenger) {
            this.messenger = messenger;
        }

        public String getCodeSubtitle(Context context) {
            // Null when there is no cell, so the page can leave the subtitle out.
            return TextUtils.isEmpty(messenger.getCell()) ? null
                    : context.getString(com.didi.one.unifylogin.login.R.string.login_unify_code_sent_to, messenger.getCell());
        }

        public String getEmail(Context context) {
            return messenger.getEmail();
        }

        public String getCountryCode(Context context) {
            return messenger.getCountryCode();
        }

        public String getCell(Context context) {
            return messenger.getCell();
        }
    }

    public static MessengerTexts getTextProvider(FragmentMessenger messenger) {
        return new MessengerTexts(messenger);
    }

    public static LoginTextProvider getTextProvider() {
        // Not to be mixed up with getTextProvider(messenger), which reads texts from the flow.
        return LoginCustomConfig.getTextProvider();
    }

    /** The agreements' names, one after the other; empty when none is shown. */
    public static String getLawText() {
        // Names are joined with no separator: "A" and "B" give "AB". With showServiceProtocol on
        // and no protocols the result is also "".
        if (!LoginConfig.showServiceProtocol && LoginConfig.protocols.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (LoginProtocol protocol : LoginConfig.protocols) {
            text.append(protocol.getName());
        }
        return text.toString();
    }

    /** The colour resource of the agreement links (the pages resolve it). */
    public static int getLinkColor() {
        // This is a resource id, not a colour value.
        return com.didi.one.unifylogin.login.R.color.login_unify_color_common;
    }

    public static boolean isLawEnabled() {
        return LoginConfig.showProtocolCheckBox;
    }

    /** With no check box the user agrees by going on, so the law counts as checked. */
    public static boolean isDefaultLawChecked() {
        // Always the opposite of isLawEnabled().
        return !LoginConfig.showProtocolCheckBox;
    }

    public static boolean isNextButtonDisabled() {
        return false;
    }

    public static int getUserPolicyId() {
        return LoginConfig.userPolicyId;
    }

    public static int getPrivacyPolicyId() {
        return LoginConfig.privacyPolicyId;
    }

    public static int getOneKeyPolicyId() {
        return LoginConfig.oneKeyPolicyId;
    }

    public static int getFirstPolicyId() {
        // First is the user policy and second the privacy policy.
        return LoginConfig.userPolicyId;
    }

    public static int getSecondPolicyId() {
        return LoginConfig.privacyPolicyId;
    }

    public static int getRole() {
        return LoginConfig.role;
    }

    /**
     * Same value as getRole(); getSecondaryRole() likewise matches getSecondRole().
     */
    public static int getPrimaryRole() {
        return LoginConfig.role;
    }

    public static int getSecondRole() {
        return LoginConfig.extraRole;
    }

    public static int getSecondaryRole() {
        return LoginConfig.extraRole;
    }

    public static boolean isPasswordEncrypt() {
        return LoginConfig.encryptPassword;
    }

    /**
     * All four password-encryption checks read the same flag.
     */
    public static boolean isPasswordEncrypted() {
        return LoginConfig.encryptPassword;
    }

    public static boolean isEncryptEnabled() {
        return LoginConfig.encryptPassword;
    }

    public static boolean needEncryptPassword() {
        return LoginConfig.encryptPassword;
    }

    /**
     * From here on, these flags have fixed values and ignore LoginConfig.
     */
    public static boolean isCodeLoginAllowed() {
        return true;
    }

    public static boolean isForgetPasswordEnabled() {
        return true;
    }

    public static boolean isPasswordJumpEnabled() {
        return true;
    }

    public static boolean isOtherWayDialogEnabled() {
        return false;
    }

    public static boolean isOtherWayEnabled() {
        return true;
    }

    public static boolean isOtherWayAllowed() {
        return true;
    }

    public static boolean isWeakPwdAllowed() {
        return false;
    }

    public static boolean isSignupTextEnabled() {
        return true;
    }

    public static boolean isNoCodeEntryEnabled() {
        return true;
    }

    public static boolean isHideRetrievePassword() {
        return false;
    }

    public static boolean isInvalidPhoneEntryHidden() {
        return false;
    }

    public static boolean needConfirmResetPwd() {
        return false;
    }

    /** The host's own lines of what cancelling the account loses; null when it gave none. */
    public static java.util.List<String> getCancelAccountWarnings() {
        return null;
    }

    /** The settings the pages of the flow read. */
    public static LoginConfig getConfig(com.didi.unifylogin.store.LoginStore store) {
        // store is not read. Each call makes a new LoginConfig, but the settings this class reads
        // are static fields, so every instance sees the same values.
        return new LoginConfig();
    }

    public static String getCustomerServicePhone() {
        return LoginConfig.customerServicePhone;
    }

    public static boolean isShowLogo() {
        return LoginConfig.showLogo;
    }

    public static boolean isShowTitle() {
        return LoginConfig.showTitle;
    }

    public static int getTheme() {
        return LoginConfig.theme;
    }
}
