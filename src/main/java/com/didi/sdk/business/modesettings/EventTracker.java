package com.didi.sdk.business.modesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.StorageServiceProvider;
import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.business.view.dialog.intercept.DialogServiceImpl;
import com.didi.sdk.business.view.dialog.intercept.InterceptDialogFragment;
import com.didi.sdk.tools.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the mode settings need from the program: its context and screens, the server address,
 * storage, dialogs, toasts, speech, logging and event tracking.
 */
public final class EventTracker {
    private static final String TAG = "ModeSettings";

    /** The page the events of the settings screen are tracked on, and whether it is shown. */
    private static String page;
    /**
     * Holds 0 until setFragmentState is first called, which means neither shown nor gone.
     */
    private static int fragmentState;
    private static ModeSettingModule module;

    private EventTracker() {
    }

    /** Told which button of a dialog was tapped: its type, its scheme type and its key. */
    public interface DialogResultListener {
        void onResult(int requestCode, int resultCode, String result);
    }

    /** A place the driver picked. */
    static final class PickedPoi implements MapServiceProvider.Poi {
        /**
         * All fields are set once in the constructor and never change afterwards.
         */
        private final double latitude;
        private final double longitude;
        private final String name;
        private final String address;

        PickedPoi(double latitude, double longitude, String name, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
            this.address = address;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }

    public static void init(ModeSettingModule settingModule) {
        module = settingModule;
    }

    public static Context getAppContext() {
        return ContextProviderService.getInstance().getAppContext();
    }

    /**
     * Returns the application context, not an activity. Work that needs an activity should use
     * getTopFragmentActivity.
     */
    public static Context getContext() {
        return getAppContext();
    }

    public static FragmentActivity getCurrentActivity() {
        return BaseRawActivity.getCurrentActivity();
    }

    public static FragmentActivity getTopFragmentActivity() {
        return ContextProviderService.getInstance().getTopActivity();
    }

    public static boolean isValidActivity(Activity activity) {
        return !ActivityUtils.isInvalid(activity);
    }

    /** The logged-in driver's id, or null when nobody is logged in. */
    public static String getCurrentUser() {
        // Returns null rather than an id when logged out, so anything keyed by this value must
        // handle null.
        return UserInfoManager.getInstance().isLoggedIn() ? UserInfoManager.getInstance().getUid() : null;
    }

    /** The driver API's base address the listen mode is read from and saved to. */
    public static String getBaseUrl() {
        return WebUrlProvider.getInstance().getApiUrl();
    }

    public static StorageServiceProvider.PrefStore getPrefStore(String name) {
        return KVStorageService.getInstance().getStorage(name);
    }

    /**
     * The place the destination picker returned: extras "name", "address", "lat" and "lng"; null
     * without coordinates.
     */
    public static MapServiceProvider.Poi getPoi(Intent data) {
        // Both coordinates must be present; name and address may be null. The 0 defaults are only
        // used if an extra is not a double.
        if (data == null || !data.hasExtra("lat") || !data.hasExtra("lng")) {
            return null;
        }
        return new PickedPoi(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0),
                data.getStringExtra("name"), data.getStringExtra("address"));
    }

    /** Shows the SDK's intercept dialog for the description on the screen of the context. */
    public static InterceptDialogFragment showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        // A FragmentActivity context is used as it is. Any other context, such as the app context,
        // falls back to the top activity.
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : getTopFragmentActivity();
        // Returns null without showing anything when info is null or the chosen activity is
        // invalid.
        if (info == null || ActivityUtils.isInvalid(activity)) {
            return null;
        }
        InterceptDialogFragment dialog = (InterceptDialogFragment) new DialogServiceImpl().createDialog(info);
        return dialog.showDialog(activity);
    }

    public static InterceptDialogFragment showDialog(Context context, DialogServiceProvider.DialogInfo info, DialogResultListener listener) {
        // The listener replaces any button callback already set on info. With a null listener, the
        // existing callback stays.
        if (info != null && listener != null) {
            info.btnClickCallback = listener::onResult;
        }
        return showDialog(context, info);
    }

    /** Shows the dialog the server hooked onto a save; its buttons report to the listener. */
    public static InterceptDialogFragment showHookDialog(Activity activity, DialogServiceProvider.DialogInfo info,
                                                         DialogServiceProvider.DialogListener listener) {
        if (info == null) {
            return null;
        }
        // Replaces any earlier callback. The listener receives the button type as text and the
        // key. The scheme is dropped, and the third argument is always null.
        info.btnClickCallback = (type, scheme, key) -> listener.onDialogAction(String.valueOf(type), key, null);
        return showDialog(activity, info);
    }

    public static void showLoading() {
        Tracker.getInstance().debug(TAG, "loading");
    }

    public static void hideLoading() {
        Tracker.getInstance().debug(TAG, "loaded");
    }

    public static void showToast(String message, int duration) {
        ToastService.getInstance().show(message);
    }

    /**
     * The text is looked up in the app context, so it follows the app's locale.
     */
    public static void showToast(int resId) {
        showToast(getAppContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            showToast(message, Toast.LENGTH_SHORT);
        }
    }

    public static void speak(String text) {
        speak(text, 0);
    }

    /**
     * Empty text is not spoken. speak(text) passes priority 0.
     */
    public static void speak(String text, int priority) {
        if (!TextUtils.isEmpty(text)) {
            TtsPlayer.getInstance().play(text, priority);
        }
    }

    public static void d(String msg) {
        logDebug(msg);
    }

    public static void log(String msg) {
        Tracker.getInstance().info(TAG, msg);
    }

    public static void logDebug(String msg) {
        Tracker.getInstance().debug(TAG, msg);
    }

    public static void logError(String msg, Throwable t) {
        Tracker.getInstance().error(TAG, msg, t);
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, new HashMap<>());
    }

    public static void trackEvent(String eventId, Map<String, ?> params) {
        // The caller's map is copied and never changed, and a null map is treated as empty.
        Map<String, Object> values = params == null ? new HashMap<>() : new HashMap<>(params);
        // The current page is added unless the caller already set "page". For example, after
        // trackPage("Home"), trackEvent("x", {a=1}) sends {a=1, page=Home}.
        if (page != null && !values.containsKey("page")) {
            values.put("page", page);
        }
        Tracker.getInstance().trackEvent(eventId, values);
    }

    /** Tracks a view of the page. */
    public static void trackPage(String pageType) {
        // The page is set before the view event, so this event and every later one carry it.
        page = pageType;
        trackEvent("kf_page_sw", new HashMap<>());
    }

    public static void trackPageCreated(Activity activity) {
        // The page is named after the activity's simple class name, e.g. "ModeSettingsActivity".
        trackPage(activity.getClass().getSimpleName());
    }

    /** 1 while the settings screen is shown, 2 once it is gone. */
    public static void setFragmentState(int state) {
        fragmentState = state;
    }

    public static int getFragmentState() {
        return fragmentState;
    }

    /** Reads the listen mode from the server again. */
    public static void refresh() {
        ModeSettingsHelper.requestConfig();
    }

    /** Sends the events tracked so far; they are sent as they come, so nothing waits. */
    public static void flushEvents() {
    }
}
