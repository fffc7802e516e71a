/*
 * Background half of a message-card refresh. It loads up to the presenter's pageSize cards, tells
 * BroadcastCardManager about the new list, then posts a MsgCardUpdateTask through MainThreadUtils
 * to show them.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.util.MainThreadUtils;

class MsgCardRefreshTask implements Runnable {
    final MsgCardPresenter presenter;

    MsgCardRefreshTask(MsgCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.msgCards = BroadcastCardManager.getCardsWithLimit(presenter.pageSize);
        // Passes the same list just stored in msgCards, so the manager and the adapter see one
        // list.
        BroadcastCardManager.onCardsChanged(presenter.msgCards);

        MainThreadUtils.post(new MsgCardUpdateTask(this));
    }
}
