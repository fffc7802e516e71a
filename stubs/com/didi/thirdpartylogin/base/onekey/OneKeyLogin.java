/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/** The one-key login with the phone it found, if any. */
public class OneKeyLogin {
    public OneKeyPhoneModel getPhoneInfo() {
        return null;
    }

    public boolean isAutoToOneKey() {
        return false;
    }

    /** The operator's number, asked for ahead; none here. */
    public OneKeyPhoneModel getPhoneModel() {
        return getPhoneInfo();
    }

    public boolean isPreGetPhone() {
        return false;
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
