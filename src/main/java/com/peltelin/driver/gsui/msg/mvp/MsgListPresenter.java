/*
 * Mediates between MsgListFragment and the card source. loadMessages shows the loader and hands
 * LoadMsgTask to ScheduleHelper. The task, through UpdateViewTask on the main thread, later calls
 * the package-private toggles here. The view reference is null after detachView, and each toggle
 * checks it first.
 */
package com.peltelin.driver.gsui.msg.mvp;

import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面的mvp-presenter
 */
public class MsgListPresenter implements MsgContract.Presenter {
    MsgContract.View2 view;
    /**
     * Starts empty; LoadMsgTask replaces it with whatever getMaxCards returns, which may be null.
     */
    List<CardModel> messages;

    public MsgListPresenter(MsgContract.View2 view) {
        messages = new ArrayList<>();
        this.view = view;
    }

    @Override
    public void refreshIfVisible(boolean visibility) {
        if (visibility) {
            loadMessages();
        }
    }

    @Override
    public void detachView() {
        // After this, the toggle methods and UpdateViewTask leave the view alone.
        this.view = null;
    }

    @Override
    public void loadMessages() {
        toggleLoading(true);
        ScheduleHelper.getInstance().execute(new LoadMsgTask(this));
    }

    @Override
    public void onRevisit() {
        // no-op
    }

    final void toggleLoading(boolean visibility) {
        if (view == null) return;
        if (visibility) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    final void toggleEmptyState(boolean isEmpty) {
        if (view == null) return;
        if (isEmpty) {
            view.showEmpty();
        } else {
            view.hideEmpty();
        }
    }
}
