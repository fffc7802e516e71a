/*
 * Shows centered custom toasts built from one inflated layout, with an info icon, a confirm icon
 * or no icon, in short or long duration, and with text limited to two lines by default. Every
 * public show method ends in createToastWithLines. The Res variants first resolve a string id
 * through the application's resources, and the text variants skip empty text. The toast is a
 * SafeToast whose show, on API 25 only, uses reflection to wrap the toast's internal handler, or
 * failing that its show runnable, so that exceptions thrown while the toast is shown are caught
 * and dropped.
 */
package com.peltelin.driver.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;

import java.lang.reflect.Field;

public final class ToastUtils {

    private static final int DEFAULT_MAX_LINES = 2;

    /**
     * Ids of 0 or below are ignored. Any exception from resolving the id, such as a missing
     * resource, is printed and swallowed rather than propagated; the other Res methods follow the
     * same pattern.
     */
    public static void showInfoToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showInfoToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongInfoToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showLongInfoToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Text that StringUtils.isEmpty accepts shows nothing.
     */
    public static void showInfoToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            createToast(text, R.drawable.driver_sdk_icon_toast_info,
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongInfoToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            createToast(text, R.drawable.driver_sdk_icon_toast_info,
                    Toast.LENGTH_LONG).show();
        }
    }

    
    /**
     * A lines value of 0 or below leaves the layout's own max-lines setting in place.
     */
    public static void showInfoToastLines(String text, int lines){
        if (!StringUtils.isEmpty(text)) {
            createToastWithLines(text, R.drawable.driver_sdk_icon_toast_info, Toast.LENGTH_SHORT,lines).show();
        }
    }

    public static void showConfirmToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showConfirmToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongConfirmToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showLongConfirmToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showConfirmToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            createToast(text, R.drawable.driver_sdk_icon_toast_confirm,
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongConfirmToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            createToast(text, R.drawable.driver_sdk_icon_toast_confirm,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示不带图标的提示
     *
     * @param stringId
     */
    public static void showToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示不带图标的长时提示
     *
     * @param stringId
     */
    public static void showLongToastRes(int stringId) {
        if (stringId > 0) {
            try {
                showLongToast(DriverApplication.getInstance()
                        .getResources()
                        .getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            // Passing -1 as the icon hides the whole icon container instead of loading an image.
            createToast(text, -1, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(String text) {
        if (!StringUtils.isEmpty(text)) {
            createToast(text, -1, Toast.LENGTH_LONG).show();
        }
    }

    private static Toast createToast(String text, int iconRes, int duration) {
        return createToastWithLines(text, iconRes, duration, DEFAULT_MAX_LINES);
    }

    private static Toast createToastWithLines(String text, int iconRes, int duration, int lines) {
        final DriverApplication app = DriverApplication.getInstance();

        // A new view is inflated for every toast, with no parent.
        final View layout = LayoutInflater.from(app)
                .inflate(R.layout.driver_sdk_common_toast, null);

        // Any iconRes of 0 or above is treated as a drawable id.
        if (iconRes > -1) {
            ImageView imageView = layout.findViewById(R.id.iv_icon);
            imageView.setImageResource(iconRes);
        } else {
            layout.findViewById(R.id.ll_icon_root).setVisibility(View.GONE);
        }
        TextView toastText;
        toastText = layout.findViewById(com.sdk.poibase.R.id.tv_msg);
        toastText.getPaint().setFakeBoldText(true);
        toastText.setText(text);
        if (lines > 0) {
            toastText.setMaxLines(lines);
        }
        // The content description repeats the text for accessibility services.
        toastText.setContentDescription(text);

        // SafeToast swallows exceptions thrown by the toast's internals on API 25
        Toast toast = new SafeToast(app);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        return toast;
    }

    /**
     * Looks up the field only on the object's own runtime class, because getDeclaredField ignores
     * inherited fields; any failure returns null.
     */
    private static Object getPrivateField(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            if (field != null) {
                field.setAccessible(true);
                return field.get(object);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Takes the declaring class explicitly, so fields inherited from a superclass such as Toast or
     * Handler can be read; returns null on any failure.
     */
    private static Object getPrivateField(Object object, Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Returns true only if the write succeeded; any failure, including a type mismatch, returns
     * false.
     */
    private static boolean setPrivateField(Object object, Class<?> clazz, String fieldName,
            Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            if (field != null) {
                field.setAccessible(true);
                field.set(object, value);
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private static final class SafeToast extends Toast {

        public SafeToast(Context context) {
            super(context);
        }

        @Override
        public void show() {
            // Wrapping runs only on API level 25. The return statements skip the remaining
            // wrapping attempt, but finally still calls super.show(), so the toast is shown on
            // every API level and even if the reflection throws.
            try {
                if (Build.VERSION.SDK_INT == 25) {
                    Object tn = getPrivateField(this, Toast.class, "mTN");
                    if (tn != null) {
                        Object handler = getPrivateField(tn, "mHandler");
                        // Installing a callback in the handler's mCallback field is tried first;
                        // the mShow runnable is wrapped only when that write fails or no handler
                        // is found.
                        if (handler != null
                                && handler instanceof Handler) {
                            boolean bRet = setPrivateField(
                                    handler, Handler.class,
                                    "mCallback",
                                    new SafeHandlerCallback(
                                            (Handler) handler));
                            if (bRet) {
                                return;
                            }
                        }

                        Object mShow = getPrivateField(tn, "mShow");
                        if (mShow != null
                                && mShow instanceof Runnable) {
                            boolean bRet = setPrivateField(
                                    mShow, mShow.getClass(),
                                    "mShow",
                                    new SafeRunnable(
                                            (Runnable) mShow));
                            if (bRet) {
                                return;
                            }
                        }
                    }
                }
            } finally {
                super.show();
            }
        }
    }

    /**
     * Handler.dispatchMessage consults mCallback before handleMessage and stops when it returns
     * true. This class therefore calls the original handleMessage itself inside a try and always
     * returns true, which keeps the handler from running it a second time. Messages posted as
     * Runnables bypass mCallback.
     */
    private static final class SafeHandlerCallback implements
            Handler.Callback {
        final Handler wrappedHandler;

        SafeHandlerCallback(Handler handler) {
            wrappedHandler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                wrappedHandler.handleMessage(msg);
            } catch (Throwable ignored) {
            }
            return true;
        }
    }

    /**
     * Runs the wrapped Runnable and drops any Throwable it throws.
     */
    private static final class SafeRunnable implements Runnable {
        final Runnable wrapped;

        SafeRunnable(Runnable r) {
            wrapped = r;
        }

        @Override
        public void run() {
            try {
                wrapped.run();
            } catch (Throwable ignored) {
            }
        }
    }

    private ToastUtils() {
    }
}
