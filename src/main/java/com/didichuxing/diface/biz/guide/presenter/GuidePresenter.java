/*
 * Holds the guide result and turns its response code into view updates, showing the user name on
 * code 100000 and appeal details on code 100006. The model is built from the view's context at
 * construction, and refresh simply asks the view to reload.
 */
package com.didichuxing.diface.biz.guide.presenter;

import com.didichuxing.diface.biz.guide.GuideModel;
import com.didichuxing.diface.biz.guide.GuideView;
import com.didichuxing.diface.biz.guide.remote.GuideResult;
import com.didichuxing.diface.core.MVP.BasePresenter;

import java.util.List;

/**
 * 请求Guide
 */
public class GuidePresenter extends BasePresenter<GuideView> {

    private final GuideModel guideModel;
    private GuideResult guideResult;

    public GuidePresenter(GuideView guideView) {
        super(guideView);
        this.guideModel = new GuideModel(guideView.getContext());
    }

    public void refresh() {
        getView().refreshGuide();
    }

    public GuideResult getGuideResult() {
        return guideResult;
    }

    public GuideModel getGuideModel() {
        return guideModel;
    }

    /**
     * Expects result and result.data to be non-null, and result.data.result too for the two
     * handled codes; any other code only stores the result with no view update.
     */
    public void bindResult(GuideResult result) {
        this.guideResult = result;

        int refuseCode = this.guideResult.data.code;
        String refuseMsg = this.guideResult.data.message;
        GuideResult.Result realResult = this.guideResult.data.result;

        if (refuseCode == 100000) {
            List<String> flipCameraType = realResult.flipCameraType;
            String username = realResult.user_name;
            getView().showName(username);
        } else if (refuseCode == 100006) {
            // For code 100006 the appeal info must be non-null, since its offline link and name
            // are read directly.
            GuideResult.Result.AppealInfo appealInfo = guideResult.data.result.getAppealInfo();
            getView().showAppeal(refuseMsg, appealInfo.offlineLink, realResult.highlightKeys);
            getView().showName(appealInfo.name);
        }
    }
}
