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
        // Matches the back key for every action, so handleBack() runs for both the down and the up
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return fragment.handleBack();
        }
        return false;
    }
}
