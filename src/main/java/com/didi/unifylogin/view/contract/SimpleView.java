/*
 * Adds no methods to ActionLoginView, so implementing it needs only that contract's methods.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface SimpleView extends com.didi.unifylogin.base.view.contract.ActionLoginView{

}
