/*
 * Static helpers for views and for a per-activity progress dialog. The dialog is a LoadingDialog
 * stored in the activity's decor view tag. showProgressDialog creates and stores it on first use
 * and reuses it afterwards. hideProgressDialog and dismissProgressDialog read it back from the
 * same tag, so all three must target the same activity, and nothing else may set that tag.
 */
package com.peltelin.driver.util.helper;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.LoadingDialog;

/**
 * 视图们的动手动脚
 */
public final class UiHelper {

    /**
     * 阻止监听
     */
    private static final View.OnTouchListener touchBlocker = new TouchConsumer();

    private UiHelper() {
    }

    public static void prepareEditText(EditText editText) {
    }

    /**
     * 阻断点击行为
     *
     * @param view 视图
     */
    public static void blockTouch(View view) {
        // Null views are ignored. Otherwise one shared TouchConsumer swallows all of the view's
        // touches until another listener replaces it.
        if (view != null) {
            view.setOnTouchListener(touchBlocker);
        }
    }

    /**
     * 系统潜在错误处理
     *
     * @param activity 窗口
     */
    public static void showTacklingDialog(Activity activity) {
        showProgressDialog(activity, R.string.tackling);
    }

    /**
     * 启动loading通用
     *
     * @param activity
     */
    public static void showLoadingDialog(Activity activity) {
        showProgressDialog(activity, R.string.loading);
    }

    /**
     * 数据提交loading
     *
     * @param activity
     */
    public static void showSubmittingDialog(Activity activity) {
        showProgressDialog(activity, R.string.submitting);
    }

    public static void showUpdateCheckingDialog(Activity activity) {
        showProgressDialog(activity, R.string.update_checking);
    }

    public static void showLoadingIndicator(Activity activity) {
        // Shows the same label and uses the same dialog as showLoadingDialog.
        showProgressDialog(activity, R.string.loading);
    }

    /**
     * 显示进度框
     *
     * @param activity 窗口
     * @param labelId  显示字符资源
     */
    public static void showProgressDialog(Activity activity, int labelId) {
        View decorView = activity.getWindow().getDecorView();
        Object decorViewTag = decorView.getTag();
        // An empty tag means this activity has no dialog yet. Any other tag is cast to
        // LoadingDialog, so a tag of another type would throw ClassCastException.
        if (decorViewTag == null) {
            LoadingDialog loadingDialog = new LoadingDialog(activity);
            decorView.setTag(loadingDialog);
            loadingDialog.showProgress(false, StringUtils.getString(activity, labelId));
        } else {
            LoadingDialog dialog = (LoadingDialog) decorViewTag;
            // A later call with another label reuses the stored dialog and only changes its text.
            dialog.showProgress(false, StringUtils.getString(activity, labelId));
        }
    }

    /**
     * 隐藏进度框
     *
     * @param activity 窗口
     */
    public static void hideProgressDialog(Activity activity) {
        Object tag = activity.getWindow().getDecorView().getTag();
        LoadingDialog progress = tag == null ? null : (LoadingDialog) tag;
        // Dismisses only while progress is showing; with no stored dialog the call does nothing.
        if (progress != null && progress.isProgressShowing()) {
            progress.dismissProgress();
        }
    }

    /**
     * 隐藏进行框
     *
     * @param activity 窗口
     */
    public static void dismissProgressDialog(Activity activity) {
        // Unlike hideProgressDialog, this tolerates a null activity and dismisses the dialog
        // without checking whether it is showing.
        if (activity == null) {
            return;
        }
        Object tag = activity.getWindow().getDecorView().getTag();
        LoadingDialog progress = tag == null ? null : (LoadingDialog) tag;
        if (progress != null) {
            progress.dismissProgress();
        }
    }

    /**
     * 控制显示
     *
     * @param view 显示视图
     */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }


    public static void hideView(View view) {
        // Uses GONE rather than INVISIBLE, so the view stops taking layout space.
        view.setVisibility(View.GONE);
    }

    /**
     * 查看视图当前效果
     *
     * @param view 视图
     */
    public static boolean isViewVisible(View view) {
        // Returns false for both INVISIBLE and GONE.
        return view.getVisibility() == View.VISIBLE;
    }

    public static void enableView(View view) {
        view.setEnabled(true);
    }

    public static void disableView(View view) {
        view.setEnabled(false);
    }

}
