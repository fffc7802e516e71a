/*
 * Adds no methods to ActionLoginView; implementing it needs only that contract's methods.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.ActionLoginView;

public interface BindableView extends ActionLoginView {

}
