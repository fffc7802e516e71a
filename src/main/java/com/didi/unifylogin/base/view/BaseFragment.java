package com.didi.unifylogin.base.view;

import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * Base of the pages that show one step with a title, a subtitle and a next button.
 */
public abstract class BaseFragment<P extends LoginPresenter> extends LoginBaseFragment<P> {
    /** The block with the title and subtitle. */
    protected com.didi.unifylogin.utils.customview.LoginTopInfoView topView;
}
