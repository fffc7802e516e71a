/*
 * Process-wide holder of a single loading dialog. Each show method resolves an optional message,
 * then passes it on to showDialogTextAutoDismiss or showOrUpdateDialogText. Those two first tear
 * down any current dialog and pending auto-close, build a new LoadingDialog, and optionally
 * schedule dismissTask on the handler. dismissDialog is both the public close and the timer's
 * target, so the same Runnable instance must be posted and removed.
 */
package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.sdk.widget.dialog.LoadingDialog;

/**
 * loading弹窗管理
 */
public final class LoadingManager {

    private static LoadingManager instance;

    /**
     * handler
     */
    protected final Handler handler = new Handler(Looper.myLooper());

    /**
     * 短暂显示时间
     */
    private static final int SHORT_DURATION = 20;
    /**
     * 较长显示时间
     */
    private static final int LONG_DURATION = 25;

    /**
     * 弹窗
     */
    private LoadingDialog dialog;

    private LoadingManager() {
    }

    /**
     * Synchronized so concurrent first calls create one instance; the handler is then bound to the
     * looper of whichever thread made that first call, and delayed dismissals run on it.
     */
    public static synchronized LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager();
        }
        return instance;
    }

    /**
     * 显示加载弹窗
     *
     * @param context
     * @param cancel
     * @param res     提示语资源id
     */
    public void showDialog(Context context, boolean cancel, int res) {
        String message = null;
        // A resource id of 0 or less means no message, which leads to the plain loading view.
        if (res > 0) {
            message = context.getResources().getString(res);
        }
        // autoClose is false here, so LONG_DURATION is passed but nothing is scheduled.
        showDialogTextAutoDismiss(context, cancel, message, false, LONG_DURATION);
    }

    /**
     * 显示加载弹窗
     * 有提示语
     *
     * @param context
     * @param message
     * @param cancel
     */
    public void showDialogText(Context context, boolean cancel, String message) {
        showDialogTextAutoDismiss(context, cancel, message, false, LONG_DURATION);
    }

    /**
     * 显示加载弹窗
     *
     * @param context
     * @param cancel
     * @param res           提示语资源id
     * @param autoClose     是否自动关闭
     * @param autoCloseTime 多少时间后自动关闭（单位：秒）
     */
    public void showDialogAutoDismiss(Context context, boolean cancel, int res, boolean autoClose, int autoCloseTime) {
        String message = null;
        if (res > 0) {
            message = context.getResources().getString(res);
        }
        showDialogTextAutoDismiss(context, cancel, message, autoClose, autoCloseTime);
    }

    /**
     * 显示加载弹窗
     *
     * @param context
     * @param message
     * @param cancel
     * @param autoClose     是否自动关闭
     * @param autoCloseTime 多少时间后自动关闭（单位：秒）
     */
    public void showDialogTextAutoDismiss(Context context, boolean cancel, String message,
                                          boolean autoClose, int autoCloseTime) {
        // Always leaves dialog null and cancels any pending auto-close, so the check below always
        // creates a fresh LoadingDialog for the given context and an old timer cannot close the
        // new dialog.
        dismissDialog();
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        if (!TextUtil.isEmpty(message)) {
            dialog.showProgress(cancel, message);
        } else {
            dialog.showLoading(cancel);
        }
        if (autoClose) {
            // Seconds become milliseconds: an autoCloseTime of 25 posts dismissTask 25,000 ms
            // later.
            handler.postDelayed(dismissTask, autoCloseTime * 1000);
        }
    }

    //更新或显示提示
    public void showOrUpdateDialog(Context context, boolean cancel, int res,
                                   boolean autoClose, int autoCloseTime) {
        String message = null;
        if (res > 0) {
            message = context.getResources().getString(res);
        }
        showOrUpdateDialogText(context, cancel, message, autoClose, autoCloseTime);
    }

    public void showOrUpdateDialogText(Context context, boolean cancel, String message,
                                       boolean autoClose, int autoCloseTime) {
        dismissDialog();
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        if (!TextUtil.isEmpty(message)) {
            dialog.showProgress(cancel, message);
        } else {
            // Unlike showDialogTextAutoDismiss, an empty message still uses the progress view,
            // with empty text, instead of showLoading.
            dialog.showProgress(cancel, "");
        }
        if (autoClose) {
            handler.postDelayed(dismissTask, autoCloseTime * 1000);
        }
    }

    /**
     * 要关闭弹窗的任务
     */
    private Runnable dismissTask = new DismissDialogTask(this);

    /**
     * 主动关闭弹窗
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismissProgress();
            dialog = null;
        }
        // Runs even when no dialog exists, so a stale timer is always cleared.
        handler.removeCallbacks(dismissTask);
    }
}
