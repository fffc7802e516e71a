/*
 * Title close action after a grab result: it calls the presenter's onClose, the same call the
 * countdown makes when it finishes, and dismisses directly when there is no presenter.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import com.peltelin.driver.gsui.broadorder.ordercard.view.TitleView;

class TitleRestartListener implements TitleView.OnTitleViewCloseListener {
    final OrderShowDialogFragment fragment;

    TitleRestartListener(OrderShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        if (this.fragment.presenter != null) {
            ((OrderShowPresenter) this.fragment.presenter).onClose();
        } else {
            this.fragment.onPageClosed();
        }
    }
}
