/*
 * Builds a prompt page that shows the user's phone number with its middle masked, plus a title, a
 * list of prompt items, a warning line and a button label, all taken from the login info's
 * PromptPageData. createView binds the views first. updateTitle then fills them and calls back
 * into showResult and showMessage, which implement ResultView. The fields are null until
 * createView runs, so the methods that can run earlier check them for null. When the page data is
 * absent, only the masked phone number is filled in.
 */
package com.didi.unifylogin.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.entity.PromptContent;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.adpter.PromptContentAdapter;
import com.didi.unifylogin.view.contract.ResultView;

import java.util.List;

public abstract class BaseInfoFragment<P extends LoginPresenter> extends LoginBaseFragment<P> implements ResultView {

    /**
     * 用户手机号
     */
    protected TextView phoneText;
    /**
    * 提示文本
    */
    protected TextView warningText;
    /**
    * 手机号提示文本
    */
    protected TextView phoneHintText;

    /**
     * Filled in updateTitle with a PromptContentAdapter built from the page data's contents.
     */
    ListView promptList;


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.INFO_STYLE;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.login_unify_fragment_prompt, container, false);
        infoImage = rootView.findViewById(R.id.login_unify_info_image);
        titleText = rootView.findViewById(R.id.login_unify_tv_title);
        warningText = rootView.findViewById(R.id.login_warning_text);
        phoneText = rootView.findViewById(R.id.login_user_phone);
        promptList = (ListView) rootView.findViewById(R.id.lv_des);
        nextButton = rootView.findViewById(R.id.btn_next);
        phoneHintText = rootView.findViewById(R.id.user_phone_hint);
        return rootView;
    }

    /**
    * 通过view方式显示手机号相关文字
    * @param isShow 是否显示手机号码
    */
    protected void setPhoneHintVisible(boolean isShow) {
        // Guards against calls made before createView has bound the hint view.
        if (phoneHintText != null) {
            phoneHintText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void updateTitle() {
        super.updateTitle();
        // Runs before the null check below, so the masked phone number is shown even when there is
        // no prompt page data.
        phoneText.setText(PhoneUtils.maskMiddle(loginInfo.getPhone()));

        PromptPageData promptPageData = loginInfo.getPromptPageData();
        // With no page data the title, list, warning and button keep whatever super.updateTitle or
        // the layout gave them.
        if (promptPageData == null) {
            return;
        }
        setTitle(promptPageData.getTitle());
        List<PromptContent> options = promptPageData.getContents();
        titleText.setText(promptPageData.getTitle());
        PromptContentAdapter adapter = new PromptContentAdapter(context, options);
        promptList.setAdapter(adapter);
        // The warning is styled as bold only when the first prompt item has type 1. For example,
        // contents [type 1, type 2] give bold, while an empty or null list, or a first item of
        // type 2, give the icon form.
        showResult(options != null && options.size() > 0 && options.get(0).getType() == 1, promptPageData.getWarningText());
        showMessage(promptPageData.getButtonText());
    }

    @Override
    public void showMessage(String message) {
        if(nextButton != null) {
            nextButton.setBtnText(message);
        }
    }

    @Override
   public void showResult(boolean boldContent, String text) {
        if(warningText != null) {
            if (boldContent) {
                warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.login_unify_dimen_16dp));
                warningText.setTextColor(Color.parseColor("#FF4340"));
                warningText.setTypeface(Typeface.DEFAULT_BOLD);
                warningText.setText(text);
            } else {
                warningText.setText(ViewUtils.buildIconText(context,text,R.drawable.login_unify_icon_info_warning));
            }
        }
    }
}
