package com.didi.unifylogin.utils;

/**
 * Remembers that the user came back from the real-name (identity) check, so the page that sent
 * them there goes on with its request once it shows again. Reading the mark clears it.
 */
public class IdentityBackHelper {
    private static boolean identityBack;

    public static void setIdentityBack(boolean back) {
        identityBack = back;
    }

    public static boolean isIdentityBack() {
        // Reading clears the mark, so a second call returns false until it is set again.
        boolean back = identityBack;
        identityBack = false;
        return back;
    }
}
