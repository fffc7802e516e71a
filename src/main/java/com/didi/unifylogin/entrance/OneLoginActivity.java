package com.didi.unifylogin.entrance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.recommend.RecommendManager;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.CancelAccountFragment;
import com.didi.unifylogin.view.CaptchaFragment;
import com.didi.unifylogin.view.ConfirmQrFragment;
import com.didi.unifylogin.view.ForgetCellFragment;
import com.didi.unifylogin.view.LoginProblemFragment;
import com.didi.unifylogin.view.NewPhoneFragment;
import com.didi.unifylogin.view.PasswordFragment;
import com.didi.unifylogin.view.PreFaceFragment;
import com.didi.unifylogin.view.PreSetCellFragment;
import com.didi.unifylogin.view.PreRetrieveFragment;
import com.didi.unifylogin.view.PreSetPwdFragment;
import com.didi.unifylogin.view.PhoneInputFragment;
import com.didi.unifylogin.view.SetPasswordFragment;
import com.didi.unifylogin.view.VerifyCodeFragment;
import com.didi.unifylogin.view.VerifyOldPwdFragment;

import java.util.Map;

/**
 * The login activity: opens at the state and scene its intent names (phone entry and login when
 * none; the login's phone entry is the page the recommendation names), then the pages move it from
 * state to state.
 */
public class OneLoginActivity extends AbsLoginBaseActivity {
    public static final String EXTRA_STATE = "login_state";
    public static final String EXTRA_SCENE = "login_scene";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored from saved state, no page is opened here.
        if (savedInstanceState == null) {
            // A missing or unknown name falls back to the default state (phone input) and scene
            // (login).
            LoginState state = valueOf(LoginState.class, getIntent().getStringExtra(EXTRA_STATE), LoginState.STATE_INPUT_PHONE);
            messenger.setScene(valueOf(LoginScene.class, getIntent().getStringExtra(EXTRA_SCENE), LoginScene.SCENE_LOGIN));
            // Must come after setScene, because it reads the scene. A cell already set is kept.
            if (messenger.getScene() != LoginScene.SCENE_LOGIN && messenger.getCell() == null) {
                // the account pages (cancel, password, phone) are for the signed-in user's phone
                messenger.setCell(UserStore.getInstance().getCell());
            }
            // Only a plain login start asks RecommendManager. Any other state or scene opens its
            // page directly.
            if (state == LoginState.STATE_INPUT_PHONE && messenger.getScene() == LoginScene.SCENE_LOGIN) {
                // the login's first page is the one the recommendation names
                new RecommendManager(this, (type, extra) -> transform(null, type == RecommendManager.RESULT_ONE_KEY
                        ? LoginState.STATE_ONE_KEY : type == RecommendManager.RESULT_THIRD_PARTY
                        ? LoginState.STATE_RECOMMEND_THIRD : state)).start();
            } else {
                // The account scenes reach here with the signed-in user's cell already set.
                transform(null, state);
            }
        }
    }

    @Override
    protected void registerPages(Map<LoginState, Class<? extends Fragment>> pages) {
        pages.put(LoginState.STATE_INPUT_PHONE, PhoneInputFragment.class);
        pages.put(LoginState.STATE_CODE, VerifyCodeFragment.class);
        pages.put(LoginState.STATE_PASSWORD, PasswordFragment.class);
        pages.put(LoginState.STATE_CAPTCHA, CaptchaFragment.class);
        pages.put(LoginState.STATE_SET_PWD, SetPasswordFragment.class);
        pages.put(LoginState.STATE_PRE_SET_PWD, PreSetPwdFragment.class);
        pages.put(LoginState.STATE_PRE_FACE, PreFaceFragment.class);
        pages.put(LoginState.STATE_PRE_RETRIEVE, PreRetrieveFragment.class);
        pages.put(LoginState.STATE_FORGET_CELL, ForgetCellFragment.class);
        pages.put(LoginState.STATE_CONFIRM_QRC, ConfirmQrFragment.class);
        pages.put(LoginState.STATE_LOGIN_PROBLEM, LoginProblemFragment.class);
        pages.put(LoginState.STATE_CANCEL, CancelAccountFragment.class);
        pages.put(LoginState.STATE_VERIFY_OLD_PWD, VerifyOldPwdFragment.class);
        pages.put(LoginState.STATE_PRE_SET_CELL, PreSetCellFragment.class);
        pages.put(LoginState.STATE_NEW_PHONE, NewPhoneFragment.class);
        pages.put(LoginState.STATE_PRE_SET_EMAIL, com.didi.unifylogin.view.PreSetEmailFragment.class);
        pages.put(LoginState.STATE_NEW_EMAIL, com.didi.unifylogin.view.NewEmailInputFragment.class);
        pages.put(LoginState.STATE_EMAIL_ACTION, com.didi.unifylogin.view.EmailActionFragment.class);
        pages.put(LoginState.STATE_NAME_ACTION, com.didi.unifylogin.view.NameActionFragment.class);
        pages.put(LoginState.STATE_CONFIRM_SNATCH, com.didi.unifylogin.view.ConfirmSnatchFragment.class);
        pages.put(LoginState.STATE_PRE_CERTIFICATION, com.didi.unifylogin.view.PreCertificationFragment.class);
        pages.put(LoginState.STATE_CONFIRM_PHONE, com.didi.unifylogin.view.ConfirmPhoneFragment.class);
        pages.put(LoginState.STATE_IDENTITY_PHONE, com.didi.unifylogin.view.IdentityPhoneFragment.class);
        pages.put(LoginState.STATE_MULTI_IDENTITY, com.didi.unifylogin.view.MultiIdentityFragment.class);
        pages.put(LoginState.STATE_ONE_KEY, com.didi.unifylogin.view.OneKeyLoginFragment.class);
        pages.put(LoginState.STATE_THIRD_ONE_KEY_BIND, com.didi.unifylogin.view.OneKeyBindFragment.class);
        pages.put(LoginState.STATE_RECOMMEND_THIRD, com.didi.unifylogin.view.ThirdRecommendFragment.class);
    }

    /**
     * The name must match a constant exactly, case included; for example, "STATE_CODE".
     */
    private static <E extends Enum<E>> E valueOf(Class<E> type, String name, E orElse) {
        // Enum.valueOf throws NullPointerException for a null name, so null is checked first.
        if (name == null) {
            return orElse;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            // An unknown name gives the fallback instead of ending onCreate with an exception.
            return orElse;
        }
    }
}
