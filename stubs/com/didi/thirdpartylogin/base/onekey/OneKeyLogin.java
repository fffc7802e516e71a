/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: the
 * number is the one-key manager's, found at once when there is one.
 */
package com.didi.thirdpartylogin.base.onekey;

/** The one-key login with the phone it found, if any; the first login page is then one-key. */
public class OneKeyLogin {
    public OneKeyPhoneModel getPhoneInfo() {
        return com.didi.thirdpartylogin.base.ThirdPartyLoginManager.getOneKeyManager().getPhoneModel();
    }

    public boolean isAutoToOneKey() {
        return true;
    }

    /** The operator's number, asked for ahead. */
    public OneKeyPhoneModel getPhoneModel() {
        return getPhoneInfo();
    }

    public boolean isPreGetPhone() {
        return getPhoneInfo() != null;
    }

    /** Whether the number is being asked for now; never here, so no listener is ever told. */
    public boolean isPreGettingPhone() {
        return false;
    }

    private final java.util.List<PreGetPhoneListener> preGetPhoneListeners = new java.util.ArrayList<>();

    public void addPreGetPhoneListener(PreGetPhoneListener listener) {
        preGetPhoneListeners.add(listener);
    }

    public void clearPreGetPhoneListener() {
        preGetPhoneListeners.clear();
    }
}
