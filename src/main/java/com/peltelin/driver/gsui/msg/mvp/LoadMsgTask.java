/*
 * Run through ScheduleHelper by the presenter. It fetches the current cards into the presenter's
 * messages field and forwards a non-empty list to BroadcastCardManager. It then posts
 * UpdateViewTask to the main looper to render the result.
 */
package com.peltelin.driver.gsui.msg.mvp;

import android.os.Handler;
import android.os.Looper;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;

/**
 * 后台加载消息数据，完成后切回主线程更新界面
 */

class LoadMsgTask implements Runnable {
    final MsgListPresenter presenter;

    LoadMsgTask(MsgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.messages = BroadcastCardManager.getMaxCards();
        if (presenter.messages != null && !presenter.messages.isEmpty()) {
            BroadcastCardManager.onCardsChanged(presenter.messages);
        }
        new Handler(Looper.getMainLooper()).post(new UpdateViewTask(this));
    }
}
