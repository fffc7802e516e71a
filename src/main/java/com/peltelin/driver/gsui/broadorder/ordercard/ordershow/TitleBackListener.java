/*
 * Title close action once an order is shown: it calls the presenter's onCloseClick, which ends in
 * the view's onPageClosed, and dismisses directly only when no presenter exists.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import com.peltelin.driver.gsui.broadorder.ordercard.view.TitleView;

class TitleBackListener implements TitleView.OnTitleViewCloseListener {
    final OrderShowDialogFragment fragment;

    TitleBackListener(OrderShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        if (this.fragment.presenter != null) {
            ((OrderShowPresenter) this.fragment.presenter).onCloseClick();
        } else {
            this.fragment.onPageClosed();
        }
    }
}
