/*
 * Shows short or long toasts, using a shared custom TextView when one has been set and the
 * platform's default toast otherwise. getInstance returns one instance created lazily by the
 * holder class, so the view set through setToastView applies to every later toast.
 */
package com.didichuxing.upgrade.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastHelper2 {
    /**
     * The one TextView reused by every custom toast; null means the default toast layout is used.
     */
    private TextView toastView;

    private static class InstanceHolder {
        private static ToastHelper2 INSTANCE = new ToastHelper2();

        private InstanceHolder() {

        }
    }

    public static ToastHelper2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ToastHelper2() {

    }

    public void setToastView(TextView toastView) {
        this.toastView = toastView;
    }

    public void showShort(Context context, CharSequence text) {
        // Contexts other than an Application or Activity are ignored silently, so no toast
        // appears.
        if (!(context instanceof Application) && !(context instanceof Activity)) {
            return;
        }

        buildToast(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showLong(Context context, CharSequence text) {
        if (!(context instanceof Application) && !(context instanceof Activity)) {
            return;
        }

        buildToast(context, text, Toast.LENGTH_LONG).show();
    }

    private Toast buildToast(Context context, CharSequence text, int duration) {
        if (toastView == null) {
            return Toast.makeText(context, text, duration);
        }

        toastView.setText(text);
        Toast toast = new Toast(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // A view can have only one parent, so it is detached from the previous toast's layout
        // first; adding it again while attached would throw.
        if (toastView.getParent() != null) {
            ViewGroup parent = (ViewGroup) toastView.getParent();
            parent.removeView(toastView);
        }
        linearLayout.addView(toastView);
        toast.setView(linearLayout);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
