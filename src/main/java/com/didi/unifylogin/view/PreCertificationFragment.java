/*
 * Screen that shows the masked phone number, a list of advice items from the presenter's prompt
 * data, and a next button. The scene picks the presenter: setting a phone or retrieving uses
 * SetCellPresenter2, and every other scene uses a PromptPagePresenter built with the fragment's
 * action. createContentView binds the views, sharing the list and the phone text view with
 * base-class fields, and initView fills them. onResume lets the presenter confirm when WebUtils
 * reports a pending refresh.
 */
package com.didi.unifylogin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.view.BaseInfoFragment;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.PromptPagePresenter;
import com.didi.unifylogin.presenter.SetCellPresenter2;
import com.didi.unifylogin.presenter.contract.PromptPageContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.WebUtils;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.SimpleView;
import com.didi.unifylogin.view.adpter.PromptAdapter;

public class PreCertificationFragment extends BaseInfoFragment implements SimpleView {

    ListView adviceList;
    protected TextView userPhoneText; //用户手机号
    private String phoneNumber;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    protected PromptPageContract createPresenter() {
        // scene must be non-null here, because switching on a null enum throws
        // NullPointerException.
        switch (scene) {
            case SCENE_SET_PHONE:
            case SCENE_RETRIEVE:
                return new SetCellPresenter2(this, context);
            default:
                return new PromptPagePresenter(this, context, getAction());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_pre_certification, container, false);
        titleView = view.findViewById(R.id.login_unify_tv_title);
        infoImage = view.findViewById(R.id.login_unify_info_image);
        // The same ListView is stored in both promptList and adviceList, and the phone TextView is
        // likewise stored in both userPhoneText and phoneText, so base-class code and this class
        // work on the same widgets.
        adviceList = promptList = view.findViewById(R.id.lv_des);
        nextButton = view.findViewById(R.id.btn_next);
        userPhoneText = phoneText = view.findViewById(R.id.login_user_phone);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText((CharSequence) getString(R.string.login_unify_protect_account));
        setTitleIcon(ViewUtils.getAttrDrawable(context, R.attr.login_unify_pre_certification_icon));
        // The messenger's phone number is shown through PhoneUtils.maskMiddle, so only a masked
        // form appears.
        userPhoneText.setText(PhoneUtils.maskMiddle(messenger.getPhone()));
        PromptPageData promptPageData = ((PromptPageContract)presenter).getPromptData();
        // Without prompt data, the list gets no adapter and stays empty.
        if (promptPageData != null) {
            PromptAdapter adapter = new PromptAdapter(context, promptPageData.getAdvices());
            adviceList.setAdapter(adapter);
        }
        // The progress indicator is hidden only for the set-phone and retrieve scenes.
        if (isSetOrRetrieveScene()) {
            setProgressVisible(false);
        }
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.INFO_STYLE;
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new PreCertClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a web page has left a refresh pending, the presenter's confirm step runs on return
        // to this screen; otherwise resuming does nothing extra.
        if (WebUtils.isPendingRefresh()) {
            ((PromptPageContract)presenter).onPromptConfirm();
        }
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_CERTIFICATION;
    }

    private boolean isSetOrRetrieveScene() {
        // Compares by identity, which works for enum constants and gives false for a null scene.
        return scene == LoginScene.SCENE_SET_PHONE || scene == LoginScene.SCENE_RETRIEVE;
    }
}
