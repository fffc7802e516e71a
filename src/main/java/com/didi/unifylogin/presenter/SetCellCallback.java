/*
 * Maps the change-cell reply to the next login state after hiding progress. 41000 and 41019 close
 * the page and open the code or new-code state. 41018 and 41023 keep the server prompt in the
 * messenger and open the confirm or error state. Other errnos return false.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.BaseCallback;
import com.didi.unifylogin.view.contract.InputTextView;

class SetCellCallback extends BaseCallback<SetCellResponse> {
  
  final SetCellPresenter presenter;
  
  SetCellCallback(SetCellPresenter presenter, LoginBaseView view) {
    super(view);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(SetCellResponse response) {
    
    presenter.view.hideProgress();
    switch (response.errno) {
    case 41000:
        presenter.view.finishPage();
        presenter.showState(LoginState.STATE_CODE);
        return true;
      case 41019:
        presenter.view.finishPage();
        presenter.showState(LoginState.STATE_NEW_CODE);
        return true;
      case 41018:
        // The prompt is stored before showState, so it is already in the messenger when the next
        // state opens.
        presenter.messenger.setPrompt(response.prompt);
        presenter.showState(LoginState.STATE_CONFIRM_SNATCH);
        return true;
      case 41023:
        presenter.messenger.setPrompt(response.prompt);
        presenter.showState(LoginState.STATE_SETCELL_ERROR);
        return true;
      default:
        return false;
    }
  }
}
