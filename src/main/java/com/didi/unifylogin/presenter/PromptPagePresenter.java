/*
 * Presenter for the certification prompt page, driven by an action config. getPromptData parses
 * the config JSON into a title and content list and saves its url, which onPromptBack later opens
 * with the user's uid, a two-letter country code and phone. onPromptConfirm asks the server for
 * identity status, and IdentityStatusCallback retries the login when the status is 0.
 * getPromptData must run before onPromptBack, or the url is empty.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.NetConfig;
import com.didi.unifylogin.base.net.pojo.entity.PromptContent;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.login.NetRegistry;
import com.didi.unifylogin.base.presenter.RetryLoginPresenter;
import com.didi.unifylogin.base.view.contract.ActionLoginView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.presenter.contract.PromptPageContract;
import com.didi.unifylogin.utils.CertificationHelper;
import com.didi.unifylogin.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 认证提醒页
 */
public class PromptPagePresenter extends RetryLoginPresenter<ActionLoginView> implements PromptPageContract {
    /**
     * Server action whose config JSON holds the title, content and url; it may be null.
     */
    private ActionResponse.Action action;
    /**
     * Set only by getPromptData; stays null until that runs.
     */
    private String url;
    /**
     * Time of the last accepted back click, in milliseconds, used to drop repeat taps.
     */
    private long lastClickTime = 0L;

    public PromptPagePresenter(@androidx.annotation.NonNull ActionLoginView view,
                               @androidx.annotation.NonNull Context context,
                               ActionResponse.Action action) {
        super(view, context);
        this.action = action;
    }

    @Override
    public void onPromptBack() {
        // An empty url shows the net-error text on the back icon and logs, without opening
        // anything.
        if (TextUtils.isEmpty(url)) {
            view.setBackIconRes(R.string.login_unify_net_error);
            LogUtil.log(logTag + "openCertification() url is empty");
            return;
        }
        // 点击了只响应一次
        if (System.currentTimeMillis() - lastClickTime < 500L) {
            // Taps less than 500 ms after the last accepted one are ignored. For example, a tap at
            // 1000 followed by one at 1300 leaves only the first.
            return;
        }
        lastClickTime = System.currentTimeMillis();

        String userCountry = "";
        NetConfig config = NetRegistry.getNetConfig();
        if (config != null) {
            userCountry = config.getCountryCode();
            // Country codes longer than two characters are cut to their first two, so "ABC"
            // becomes "AB". A missing config leaves the country code as "".
            if (!TextUtils.isEmpty(userCountry) && userCountry.length() > 2) {
                userCountry = userCountry.substring(0, 2);
            }
        }

        CertificationHelper.openCertification(view.getActivity(), url,
                UserStore.getInstance().getUid(),
                userCountry, messenger.getPhone());
    }

    @Override
    public void onPromptConfirm() {
        view.setHintText(null);
        SimpleParam param = new SimpleParam(context, getSceneId())
                .setToken(UserStore.getInstance().getToken());
        // Uses query(). A status of 0 in the reply calls retry() on this presenter.
        NetworkModel.getInstance(context).query(param, new IdentityStatusCallback(this, view));
    }

    @Override
    public PromptPageData getPromptData() {
        // A null action or a null config both give null, and url then stays unset.
        if (action == null) {
            return null;
        }

        JSONObject configJson = action.config;
        if (configJson == null) {
            return null;
        }
        LogUtil.log(logTag + "getPromptPageData - configJson:" + configJson);

        // optString gives "" when the key is missing, which onPromptBack treats as no url.
        url = configJson.optString("url");

        PromptPageData data = new PromptPageData();
        data.setTitle(configJson.optString("title"));

        // A missing array gives an empty content list, never null. Entries that are not objects
        // are skipped.
        JSONArray contentArray = configJson.optJSONArray("content");
        List<PromptContent> contents = new ArrayList<>();
        if (contentArray != null) {
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject contentJson = contentArray.optJSONObject(i);

                if (contentJson != null) {
                    contents.add(new PromptContent()
                            .setTag(contentJson.optString("tag"))
                            .setMsg(contentJson.optString("msg")));
                }
            }
        }
        data.setContents(contents);

        return data;
    }
}
