package com.didi.unifylogin.api;

import com.didi.unifylogin.api.protocol.LoginProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The login SDK's settings, written through LoginConfigApi and read by the pages through LoginApi.
 * Ids are -1 when unset.
 */
public class LoginConfig {
    /**
     * LoginConfig's fields are static, so each setting holds for the whole process until it is set
     * again.
     */
    static int theme;
    static String customerServicePhone;
    /**
     * Starts empty, and the SDK's setter replaces it with a copy, never with null, so readers can
     * iterate it without a null check.
     */
    static List<LoginProtocol> protocols = new ArrayList<>();
    static boolean openProtocolInNewPage;
    static boolean showServiceProtocol = true;
    static boolean showProtocolCheckBox = true;
    static boolean showLogo;
    static boolean showTitle = true;
    static boolean encryptPassword;
    /**
     * -1 means unset; getRole and getExtraRole hand it on as is.
     */
    static int role = -1;
    static int extraRole = -1;
    static int userPolicyId = -1;
    static int privacyPolicyId = -1;
    static int oneKeyPolicyId = -1;

    /** A dialog the host wants shown before a step. */
    public static class DialogInfo {
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
    }

    /** The host's dialogs for the pages of a flow; none are set here. */
    public DialogInfo getResetPwdDialog(android.content.Context context) {
        // Always null here; a subclass overrides this to supply a dialog.
        return null;
    }

    public static int getRole() {
        return role;
    }

    public static int getExtraRole() {
        return extraRole;
    }

    public static boolean isEncryptPassword() {
        return encryptPassword;
    }
}
