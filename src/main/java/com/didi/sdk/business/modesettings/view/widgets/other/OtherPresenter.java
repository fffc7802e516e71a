/*
 * Presenter that maps a loaded mode response onto the filter-order view: it fills the title,
 * description and child rows, or hides the view when the filter settings are missing.
 */
package com.didi.sdk.business.modesettings.view.widgets.other;

import android.content.Context;
import android.view.View;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.model.RealOrder;
import com.didi.sdk.business.modesettings.view.base.BasePresenter;

public class OtherPresenter  extends BasePresenter<OtherModeView> {
    private static final String TAG ="OtherPresenter";
    protected OtherPresenter(Context context, OtherModeView view) {
        super(context, view);
    }

    @Override
    public void onModeLoaded(ListenModeResponse data) {
        // Missing data at any level down to settingItems hides the whole section; realOrder is not
        // checked here, so a missing realOrder alone never hides it.
        if(data==null||data.data==null||data.data.fiterOrder==null|| data.data.fiterOrder.settingItems==null){
            //view gone ：过滤接单
            view.setOtherViewVisibility(View.GONE);
            EventTracker.d(TAG+":fiter data is null,view gone!");
            return;
        }
        FiterOrder fiterOrder = data.data.fiterOrder;
        view.setRealTitle(fiterOrder.title);
        view.setRealTitleDesc(fiterOrder.titleDesc);
        // Rows are appended in this order: switches, then the real destination if present, then
        // the travel-time control. The view skips null or empty parts itself.
        view.addSwitches(fiterOrder.settingItems.buttonList);
        //真实送达位置
        RealOrder realOrder = data.data.realOrder;
        // The real-destination row comes from realOrder, not fiterOrder, and is optional.
        if(realOrder!=null&&realOrder.items!=null) {
            view.addRealDest(realOrder.items.realDest);
        }
        //出行时间限制
        view.addTrafficControl(fiterOrder.settingItems.trafficControl);
    }


}
