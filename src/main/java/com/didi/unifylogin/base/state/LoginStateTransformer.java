package com.didi.unifylogin.base.state;

import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.LoginState;

/**
 * Moves the login activity of the page from one state to the next.
 */
public class LoginStateTransformer {
    public static void transform(LoginState from, LoginState to, LoginBaseView view) {
        // A null view or target does nothing. From may be null and is only passed on.
        if (view == null || to == null) {
            return;
        }
        AbsLoginBaseActivity activity = view.getBaseActivity();
        // With no activity the page is detached, and the move is dropped.
        if (activity != null) {
            activity.transform(from, to);
        }
    }
}
