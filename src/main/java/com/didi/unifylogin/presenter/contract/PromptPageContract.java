/*
 * Retryable presenter for a prompt page: it supplies the page's PromptPageData and handles back
 * and confirm.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.presenter.RetryablePresenter;

public interface PromptPageContract extends RetryablePresenter {
    PromptPageData getPromptData();

    void onPromptBack();

    void onPromptConfirm();
}
