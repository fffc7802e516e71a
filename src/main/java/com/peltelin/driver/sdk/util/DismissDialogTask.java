/*
 * Posted with a delay by LoadingManager; calls its dismissDialog, which also clears the dialog
 * reference and any pending post.
 */
package com.peltelin.driver.sdk.util;

/**
 * 要关闭弹窗的任务
 */
class DismissDialogTask implements Runnable {

    final LoadingManager owner;

    DismissDialogTask(LoadingManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissDialog();
    }
}
