/*
 * Submits a phone number change from the code-input action, and SetCellCallback handles the reply.
 * When no cell ticket is held, it rejects input if the current cell is empty or equals the trimmed
 * input. Otherwise it stores the trimmed number via createMessenger() and sends either the cell or
 * the ticket, with the SMS code and stored token.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.CodeInputContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.InputTextView;

public class SetCellPresenter extends BaseLoginPresenter<InputTextView>
  implements CodeInputContract {
  
  public SetCellPresenter(@NonNull InputTextView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void onCodeInput() {
    // the new number must differ from the current one
    if (TextUtils.isEmpty(messenger.getCellTicket()) && (TextUtils.isEmpty(messenger.getCell()) || messenger.getCell().equals
      (PhoneUtils.trimSpaces(view.getInputText())))) {
      // E.g. with no ticket and a stored cell of "123", input that trims to "123" stops here; with
      // a ticket held, this check is skipped entirely.
      view.setSubtitleRes(R.string.login_unify_old_new_cell_consistent);
      return;
    }
  
    view.finishPage();
    createMessenger().setCell(PhoneUtils.trimSpaces(view.getInputText()));
    SetCellParam setCellParam = new SetCellParam(context, getSceneId())
      .setNeedConfirm(true)
      .setSmsCode(messenger.getSmsCode())
      .setToken(UserStore.getInstance().getToken());
    // Exactly one of cell and ticket carries a value; the other is sent as an empty string.
    if (TextUtils.isEmpty(messenger.getCellTicket())) {
      setCellParam.setCellTicket("");
      setCellParam.setCell(messenger.getCell());
    } else {
      setCellParam.setCellTicket(messenger.getCellTicket());
      setCellParam.setCell("");
    }
  
    NetworkModel.getInstance(context).setCell(setCellParam, new SetCellCallback(this, view));
  }
}
