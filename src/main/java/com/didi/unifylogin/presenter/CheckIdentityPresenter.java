/*
 * Starts the identity check used before face verification. startFaceVerify builds a
 * CheckIdentityParam from the messenger's scene number and cell plus the name and ID number read
 * from the view's first and second inputs. It sends the param through NetworkModel, and
 * CheckIdentityCallback then picks the next step from the reply.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.net.pojo.request.CheckIdentityParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.FaceVerifyContract;
import com.didi.unifylogin.view.contract.CodeInputView2;

public class CheckIdentityPresenter extends BaseLoginPresenter<CodeInputView2>
        implements FaceVerifyContract {
    public CheckIdentityPresenter(@NonNull CodeInputView2 view, @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void startFaceVerify() {
        view.finishPage();
        CheckIdentityParam param = new CheckIdentityParam(context, messenger.getSceneNum())
                .setCell(messenger.getCell())
                .setName(view.getInputFirst())
                .setIdNumber(view.getInputSecond());
        NetworkModel.getInstance(context).checkIdentity(param, new CheckIdentityCallback(this));
    }
}
