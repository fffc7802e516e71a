package com.didi.unifylogin.listener;

import android.app.Activity;
import android.content.Context;

import com.didi.unifylogin.base.net.LoginEnvironment;
import com.didi.unifylogin.listener.model.PageInfo;

import java.util.Locale;

/**
 * The callbacks between the login SDK and its host.
 */
public class LoginListeners {

    /** Told when a login flow ends. */
    public interface LoginListener {
        void onLoginSuccess(Activity activity, String result);

        void onCancel();
    }

    /** Told when the user signs off. */
    public interface LoginOutListener {
        void onLoginOut();
    }

    public interface LoginResultListener {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    /** Asked before a sign-in whether it may go on. */
    public interface LoginInterceptor {
        void onInterceptor(Activity activity, LoginResultListener listener);
    }

    public interface DefaultInputListener {
        String getDefaultCountryCode(Context context);

        String getDefaultPhone(Context context);
    }

    public interface LocationListener {
        double getLatitude();

        double getLongitude();

        int getCityId();

        int getCoordinateType();

        String getMapType();
    }

    public interface LanguageListener {
        Locale getLocale();

        String getLanguageTag();
    }

    public interface WebPageListener {
        void openPage(PageInfo pageInfo);
    }

    public interface EnvironmentProvider {
        LoginEnvironment getEnvironment();
    }

    public interface PasswordListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    public interface PhoneListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    /**
     * T is whatever ticket type the caller asks for.
     */
    public interface GetTicketListener<T> {
        void onSuccess(T ticket);

        void onFail(Exception e);
    }

    public interface ValidateTicketListener {
        void onSuccess();

        void onFail(String msg);
    }

    public interface VerifyPasswordListener {
        void onSuccess();

        void onFail(int errno, String msg);
    }

    public interface WanderListener {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface RequestListener {
        void onResponse(int errno, String result);

        void onFail(Exception e);
    }

    public interface RefreshTicketListener {
        void onTicketRefreshed(String ticket);
    }

    /** The host's face check. */
    public interface FaceListener {
        void startFace(com.didi.unifylogin.listener.model.LoginResult params, FaceCallback callback);
    }

    /** The result of a face check: 0..9 passed. */
    public interface FaceCallback {
        /**
         * Any errno from 0 to 9 counts as passed.
         */
        void onFaceResult(int errno);
    }

    /** Sends the code by WhatsApp where the host offers it. */
    public interface WhatsAppListener {
        boolean isEnabled();

        boolean isAvailable();
    }

    /**
     * Kept here rather than in LoginListenerRegistry. Setting replaces the previous listener, and
     * null clears it.
     */
    private static WhatsAppListener whatsAppListener;

    public static WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    public static void setWhatsAppListener(WhatsAppListener listener) {
        whatsAppListener = listener;
    }

    /** The host's own check that the user agreed to its terms. */
    public interface LawCheckListener {
        /**
         * The phone is passed as the host receives it. The host answers through the callback.
         */
        void checkLaw(String phone, LawCheckCallback callback);
    }

    public interface LawCheckCallback {
        void onSuccess();

        void onFailure(String errorMessage);
    }
}
