/*
 * Plugs the message card into the MVP component factory. Each of the three generic factory hooks
 * hands off to a typed hook: one builds a MsgCardView, one builds a MsgCardPresenter from the
 * context, and one binds them. The view and presenter are cast back to their card types before
 * binding. Subclasses override the typed hooks. The default hooks ignore container and key, and
 * the default binding does nothing.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter.MsgCardPresenter;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view.IMsgCardView;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view.MsgCardView;
import com.peltelin.driver.sdk.mvp.ComponentFactory;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;

public class MsgCardComponent extends ComponentFactory {
    @Override
    protected MvpView2 createView(Context context, ViewGroup container, String key) {
        return createMsgCardView(context, container, key);
    }

    @Override
    protected IPresenter createPresenter(Context context, String key) {
        return createMsgCardPresenter(context, key);
    }

    @Override
    @SuppressLint("LambdaLast")
    protected void bindView(MvpView2 view, IPresenter presenter) {
        // The casts assume the objects came from the create hooks above; any other view or
        // presenter type throws ClassCastException here.
        bindMsgCard((IMsgCardView) view, (MsgCardPresenter) presenter);
    }

    protected IMsgCardView createMsgCardView(Context context, ViewGroup container, String key){
        return new MsgCardView(context);
    }

    protected MsgCardPresenter createMsgCardPresenter(Context context, String key){
        return new MsgCardPresenter(context);
    }

    @SuppressLint("LambdaLast")
    protected void bindMsgCard(final IMsgCardView view,final MsgCardPresenter presenter){
    }

}
