/*
 * Runs on the main thread after LoadMsgTask. It hides the loader, hands the loaded cards to the
 * view, and shows the empty state when the list is null or has no items.
 */
package com.peltelin.driver.gsui.msg.mvp;

/**
 * 消息数据view变更更新逻辑
 */
class UpdateViewTask implements Runnable {
    final LoadMsgTask task;

    UpdateViewTask(LoadMsgTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.presenter.toggleLoading(false);
        if (task.presenter.view != null) {
            task.presenter.view.showMessages(task.presenter.messages);
        }
        if (task.presenter.messages == null || task.presenter.messages.size() == 0) {
            task.presenter.toggleEmptyState(true);
        } else {
            task.presenter.toggleEmptyState(false);
        }
    }
}
