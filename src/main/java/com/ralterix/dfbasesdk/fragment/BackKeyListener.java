package com.ralterix.dfbasesdk.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.ralterix.dfbasesdk.utils.Logger;

class BackKeyListener implements View.OnKeyListener {

    final BaseFragment fragment;

    BackKeyListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Logger.log("keyCode===" + keyCode + ", action=" + event.getAction());
        // Matches the back key only on its up event, so handleBack() runs once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return fragment.handleBack();
        }
        return false;
    }
}
