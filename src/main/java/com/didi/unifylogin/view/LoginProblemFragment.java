/*
 * Login-problem help screen: a fixed, non-scrolling list of common problems plus up to three
 * tappable entries. Each entry forwards to a different call on the captcha presenter.
 * createContentView binds the views, initView fills the list and hides entries according to
 * LoginApi switches, and bindListeners attaches the click handlers. Every resume puts the shared
 * store back into the login scene.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.AccountRecoveryPresenter;
import com.didi.unifylogin.presenter.contract.CaptchaContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.AccountRecoveryView;
import com.didi.unifylogin.view.adpter.ProblemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * initView and bindListeners read the layouts that createContentView binds, so they need it to
 * have run first.
 */
public class LoginProblemFragment extends LoginBaseFragment implements AccountRecoveryView {
    /**
     * 长时间未收到验证码
     */
    private RelativeLayout noCodeLayout;
    /**
     * 无效号码
     */
    private RelativeLayout noUseLayout;
    /**
     * 常见问题
     */
    private RelativeLayout commonLayout;

    private RecyclerView problemList;

    private View problemDivider;

    /**
     * 内层的整个手机号布局
     */
    private View phoneLayout;

    @Override
    protected LoginPresenter createPresenter() {
        return createProblemPresenter();
    }

    /**
     * Protected factory that createPresenter delegates to; a subclass can return another
     * CaptchaContract here.
     */
    protected CaptchaContract createProblemPresenter() {
        return new AccountRecoveryPresenter(this, this.context);
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_login_with_problem, container, false);
        noCodeLayout = view.findViewById(R.id.login_problem_no_code);
        noUseLayout = view.findViewById(R.id.login_problem_no_use);
        commonLayout = view.findViewById(R.id.login_problem_common);
        problemList = view.findViewById(R.id.login_unify_problem_list);
        problemDivider = view.findViewById(R.id.login_unify_problem_divider);
        phoneLayout = view.findViewById(R.id.login_problem_phone_layout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, a scene set by a later screen does not stay in place
        // when the user comes back here.
        store.setScene(LoginScene.SCENE_LOGIN);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.login_unify_login_problem_title));
        setRightVisible(true);

        // The four problems appear in this order; ProblemAdapter receives plain strings.
        List<String> problems = new ArrayList<>();
        problems.add(getString(R.string.login_unify_problem_common_phone_error));
        problems.add(getString(R.string.login_unify_problem_common_exist_risk));
        problems.add(getString(R.string.login_unify_problem_common_net_error));
        problems.add(getString(R.string.login_unify_problem_common_no_code));

        //问题列表
        problemList.setLayoutManager(new LinearLayoutManager(this.context));
        ProblemAdapter adapter = new ProblemAdapter(problems);
        problemList.setAdapter(adapter);
        //禁止滚动
        problemList.setLayoutFrozen(true);


        // The two entry switches act independently. Hiding either entry makes the divider
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (!LoginApi.isNoCodeEntryEnabled()) {
            //是否展示长时间未收到验证码
            noCodeLayout.setVisibility(View.GONE);
            problemDivider.setVisibility(View.INVISIBLE);
        }

        if (LoginApi.isInvalidPhoneEntryHidden()) {
            //是否展示无效号码
            noUseLayout.setVisibility(View.GONE);
            problemDivider.setVisibility(View.INVISIBLE);
        }

        // Example: with the no-code entry enabled and the invalid-phone entry hidden, only the
        // no-code row stays and the phone layout remains. When the no-code entry is disabled and
        // the invalid-phone entry is hidden, the whole phone layout goes.
        if(!LoginApi.isNoCodeEntryEnabled() && LoginApi.isInvalidPhoneEntryHidden()) {
            //两项都被隐藏时，整个手机号布局也隐藏
            phoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 注册事件的监听
     */
    @Override
    public void bindListeners() {
        //长时间未收到验证码
        noCodeLayout.setOnClickListener(new ProblemNoCodeClickListener(this));

        //无效号码
        noUseLayout.setOnClickListener(new ProblemNoUseClickListener(this));

        //常见问题
        commonLayout.setOnClickListener(new ProblemCommonClickListener(this));
    }


    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_LOGIN_PROBLEM;
    }

}
