package com.didi.unifylogin.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners the host registered with the login SDK.
 */
public class LoginListenerRegistry {
    /**
     * These are static, so registrations last for the process. Only login listeners can be
     * removed.
     */
    private static final List<LoginListeners.LoginListener> loginListeners = new ArrayList<>();
    private static final List<LoginListeners.LoginOutListener> loginOutListeners = new ArrayList<>();
    private static final List<LoginListeners.RefreshTicketListener> refreshTicketListeners = new ArrayList<>();
    private static LoginListeners.LoginInterceptor loginInterceptor;
    private static LoginListeners.LawCheckListener lawCheckListener;
    private static LoginListeners.WebPageListener webPageListener;
    private static LoginListeners.DefaultInputListener defaultInputListener;
    private static LoginListeners.LocationListener locationListener;
    private static LoginListeners.LanguageListener languageListener;
    private static LoginListeners.PasswordListener passwordListener;
    private static LoginListeners.PhoneListener phoneListener;
    private static LoginListeners.FaceListener faceListener;

    public static void addLoginListener(LoginListeners.LoginListener listener) {
        // Null and duplicates (by equals) are ignored. Adding order is kept.
        if (listener != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public static void removeLoginListener(LoginListeners.LoginListener listener) {
        // Removing a listener that is not registered does nothing.
        loginListeners.remove(listener);
    }

    public static List<LoginListeners.LoginListener> getLoginListeners() {
        // Returns a copy, so a listener may remove itself while callers iterate.
        return new ArrayList<>(loginListeners);
    }

    public static void addLoginOutListener(LoginListeners.LoginOutListener listener) {
        if (listener != null && !loginOutListeners.contains(listener)) {
            loginOutListeners.add(listener);
        }
    }

    public static List<LoginListeners.LoginOutListener> getLoginOutListeners() {
        // Returns a copy, as getLoginListeners does.
        return new ArrayList<>(loginOutListeners);
    }

    public static void addRefreshTicketListener(LoginListeners.RefreshTicketListener listener) {
        if (listener != null && !refreshTicketListeners.contains(listener)) {
            refreshTicketListeners.add(listener);
        }
    }

    public static List<LoginListeners.RefreshTicketListener> getRefreshTicketListeners() {
        return new ArrayList<>(refreshTicketListeners);
    }

    /**
     * Single holders: each setter replaces the previous value, and null clears it.
     */
    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static void setLoginInterceptor(LoginListeners.LoginInterceptor interceptor) {
        // The last interceptor set is the only one kept.
        loginInterceptor = interceptor;
    }

    public static LoginListeners.LawCheckListener getLawCheckListener() {
        return lawCheckListener;
    }

    public static void setLawCheckListener(LoginListeners.LawCheckListener listener) {
        lawCheckListener = listener;
    }

    public static LoginListeners.WebPageListener getWebPageListener() {
        return webPageListener;
    }

    public static void setWebPageListener(LoginListeners.WebPageListener listener) {
        webPageListener = listener;
    }

    public static LoginListeners.DefaultInputListener getDefaultInputListener() {
        return defaultInputListener;
    }

    public static void setDefaultInputListener(LoginListeners.DefaultInputListener listener) {
        defaultInputListener = listener;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    public static void setLocationListener(LoginListeners.LocationListener listener) {
        locationListener = listener;
    }

    public static LoginListeners.LanguageListener getLanguageListener() {
        return languageListener;
    }

    public static void setLanguageListener(LoginListeners.LanguageListener listener) {
        languageListener = listener;
    }

    public static LoginListeners.PasswordListener getPasswordListener() {
        return passwordListener;
    }

    public static void setPasswordListener(LoginListeners.PasswordListener listener) {
        passwordListener = listener;
    }

    public static LoginListeners.FaceListener getFaceListener() {
        return faceListener;
    }

    public static void setFaceListener(LoginListeners.FaceListener listener) {
        faceListener = listener;
    }

    public static LoginListeners.PhoneListener getPhoneListener() {
        return phoneListener;
    }

    public static void setPhoneListener(LoginListeners.PhoneListener listener) {
        phoneListener = listener;
    }
}
