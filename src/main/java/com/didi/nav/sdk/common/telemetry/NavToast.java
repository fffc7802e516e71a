/*
 * Shows centered custom toasts for success and warning messages, each built from one layout that
 * holds an icon and a text view. The resource-id variants resolve a string and hand it to the
 * matching duration method. The string and duration variants drop null or empty messages before
 * createToast inflates the view, sets the confirm or sigh icon, and applies the duration and
 * gravity. A separate helper reports whether an active network is connected.
 */
package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.nav.sdk.common.R;

/**
 * 统一处理业务所有Toast的类
 */
public final class NavToast {

    /**
     * toast提示成功信息，使用资源post
     *
     * @param context : Context
     * @param resId   : 资源id，R.string.xx
     */
    public static void showSuccessToastRes(Context context, int resId) {
        // With a null context resolveString returns null, so the duration method then returns
        // without showing anything. An unknown resId makes getString throw
        // Resources.NotFoundException.
        String msg = resolveString(context, resId);
        showSuccessToastDuration(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * toast提示成功信息，使用字符串post
     *
     * @param context : Context
     * @param msg     : 要显示的内容
     */
    public static void showSuccessToast(Context context, String msg) {
        // TextUtils.isEmpty already treats null as empty, so any null or empty msg simply shows
        // nothing.
        if (msg == null || TextUtils.isEmpty(msg))
            return;
        int duration = Toast.LENGTH_SHORT;
        // The confirm icon marks success; the warning variants use the sigh icon instead.
        Toast toast = createToast(context, msg, R.drawable.nav_toast_icon_confirm, duration);
        toast.show();
    }

    /**
     * toast提示成功信息
     *
     * @param context  : Context
     * @param resId    : 资源id，R.string.xx
     * @param duration : 时长 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showSuccessToastResDuration(Context context, int resId, int duration) {
        String msg = resolveString(context, resId);
        showSuccessToastDuration(context, msg, duration);
    }

    /**
     * toast提示成功信息，使用成功图标（√）
     *
     * @param context  : Context
     * @param msg      : 要显示的内容
     * @param duration : 时长 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showSuccessToastDuration(Context context, String msg, int duration) {
        if (msg == null || TextUtils.isEmpty(msg))
            return;

        Toast toast = createToast(context, msg, R.drawable.nav_toast_icon_confirm, duration);
        toast.show();
    }

    /**
     * toast提示警告信息，使用资源post
     *
     * @param context : Context
     * @param resId   : 资源id，R.string.xx
     */
    public static void showWarningToastRes(Context context, int resId) {
        // Shares the null-context path of showSuccessToastRes: no context means no toast.
        String msg = resolveString(context, resId);
        showWarningToastDuration(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * toast提示警告信息，使用字符串post
     *
     * @param context : Context
     * @param msg     : 要显示的内容
     */
    public static void showWarningToast(Context context, String msg) {
        if (msg == null || TextUtils.isEmpty(msg))
            return;

        int duration = Toast.LENGTH_SHORT;
        Toast toast = createToast(context, msg, R.drawable.nav_toast_icon_sigh, duration);
        toast.show();
    }

    /**
     * toast提示警告信息，使用警告图标（！）
     *
     * @param context  : Context
     * @param resId    : 资源id，R.string.xx
     * @param duration : 时长 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showWarningToastResDuration(Context context, int resId, int duration) {
        String msg = resolveString(context, resId);
        showWarningToastDuration(context, msg, duration);
    }

    /**
     * toast提示警告信息，使用警告图标（！）
     *
     * @param context  : Context
     * @param msg      : 要显示的内容
     * @param duration : 时长 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showWarningToastDuration(Context context, String msg, int duration) {
        if (msg == null || TextUtils.isEmpty(msg))
            return;

        Toast toast = createToast(context, msg, R.drawable.nav_toast_icon_sigh, duration);
        toast.show();
    }

    /**
     * The layout is inflated with no parent, so each toast gets its own fresh view tree.
     */
    private static Toast createToast(Context context, String msg, int iconResId, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastRoot = inflater.inflate(R.layout.nav_toast_view, null);

        // Generated resource ids are normally non-negative, so this fallback only applies to a
        // negative id passed by a caller, which then gets the warning icon.
        if (iconResId < 0) {
            iconResId = R.drawable.nav_toast_icon_sigh;
        }
        ImageView iconImageView = (ImageView) toastRoot.findViewById(R.id.iv_icon);
        iconImageView.setImageResource(iconResId);

        TextView tv_msg = (TextView) toastRoot.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        // The content description repeats the text, so accessibility services announce the
        // message.
        tv_msg.setContentDescription(msg);

        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(toastRoot);
        // Centered with zero offsets instead of the toast's default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Returns null rather than throwing when context is null. Every caller feeds the result into a
     * method that drops null messages.
     */
    private static String resolveString(Context context, int resId) {
        if (context != null) {
            return context.getResources().getString(resId);
        }

        return null;
    }

    /**
     * context must be non-null. getActiveNetworkInfo returns null when there is no default
     * network, and that counts as not connected. A connected network returns true whether or not
     * it is roaming.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            if (network.isRoaming()) {
                return true;
            }
            return true;
        }
        return false;
    }
}
