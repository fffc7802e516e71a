/*
 * Submits the identity choice once the code input is complete. It copies the fragment's scene into
 * the shared store, then calls the presenter's submitChoice.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.presenter.contract.SetCellFlowContract;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.customview.CodeInputView;

class MultiIdentityInputListener implements CodeInputView.OnInputCompleteListener {
    final MultiIdentityFragment fragment;

    MultiIdentityInputListener(MultiIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputComplete(String s) {
        // The scene is stored before submitChoice so the presenter reads this screen's scene.
        this.fragment.store.setScene(this.fragment.scene);
        ((SetCellFlowContract) this.fragment.presenter).submitChoice();
        LogUtil.log(this.fragment.logTag + " codeInputView onInputComplete, presenter nextOperate");
    }
}
