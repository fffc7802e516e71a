/*
 * Handles the phone-change step for an account screen. On resume it shows a dialog with the
 * old-cell code prompt. On submit it stores the typed code, builds a SetCellParam from the
 * messenger's fields and the stored token, and sends it. SetCellRpcCallback handles the result and
 * reports back through this presenter's view.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

public class ChangeCellPresenter extends BaseAccountPresenter {

    public ChangeCellPresenter(@androidx.annotation.NonNull IdentityVerifyView view,
                               @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        (view).showCommonDialog(
                false,
                context.getString(R.string.login_unify_input_old_cell_code),
                "", "");
    }

    @Override
    public void submitChoice() {
        view.setHintText(null);
        // The code is stored first so that the final setCode(messenger.getCode()) call below reads
        // the value just typed.
        messenger.setCode(view.getInputCode());
        SetCellParam param = new SetCellParam(context, getSceneId())
                .setNewCode(messenger.getNewCode())
                .setCode(messenger.getOldCode())
                .setCellNumber(messenger.getCellNumber())
                .setCellCountry(messenger.getCellCountry())
                .setCellCountry(messenger.getCellPrefix())
                .setCode(messenger.getCode())
                .setToken(UserStore.getInstance().getToken());
        // An empty or null email sends the phone and blanks the email; otherwise the email is sent
        // and the phone is blanked, so at most one of the two is non-empty.
        if (TextUtils.isEmpty(messenger.getEmail())) {
            param.setEmail("");
            param.setPhone(messenger.getPhone());
        } else {
            param.setPhone("");
            param.setEmail(messenger.getEmail());
        }
        // Success or failure is shown by SetCellRpcCallback through this presenter's view.
        NetworkModel.getInstance(context).request(param, new SetCellRpcCallback(this));
    }
}
