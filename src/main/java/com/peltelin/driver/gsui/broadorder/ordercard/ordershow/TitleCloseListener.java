/*
 * Initial title close action: it dismisses the card through onPageClosed without involving the
 * presenter.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import com.peltelin.driver.gsui.broadorder.ordercard.view.TitleView;

class TitleCloseListener implements TitleView.OnTitleViewCloseListener {
    final OrderShowDialogFragment fragment;

    TitleCloseListener(OrderShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        this.fragment.onPageClosed();
    }
}
