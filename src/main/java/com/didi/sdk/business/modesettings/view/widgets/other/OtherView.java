/*
 * Filter-order settings section of the mode settings screen. It inflates a title, a description
 * and a container, which the presenter fills through the setters and add methods. Each add method
 * builds a new row view (switch list, real destination, travel-time limit) and appends it to the
 * container, so rows appear in call order and repeated calls add more rows. Null or empty input
 * adds nothing. createPresenter creates the presenter lazily and caches it in the inherited
 * presenter field, which addRealDest later relies on.
 */
package com.didi.sdk.business.modesettings.view.widgets.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.dest.DestView;
import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.business.modesettings.model.Switch;
import com.didi.sdk.business.modesettings.view.base.BaseModeView;
import com.didi.sdk.business.modesettings.view.base.Presenter;
import com.didi.sdk.business.modesettings.view.widgets.LimitDateView;
import com.didi.sdk.business.modesettings.view.widgets.SwitchView;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.sdk.tools.widgets.KfTextView;

import java.util.List;

public class OtherView extends BaseModeView implements OtherModeView {

    private KfTextView titleView;
    private KfTextView descView;
    private LinearLayout childLayout;

    public OtherView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public OtherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OtherView(Context context) {
        super(context);
    }

    @Override
    public Presenter providePresenter(Context context) {
        // Unlike createPresenter, this returns a new presenter on every call and does not store
        // it.
        return init(context);
    }

    public OtherPresenter init(Context context) {
        return new OtherPresenter(context,this);
    }

    @Override
    public Presenter createPresenter(Context context) {
        // The presenter is created once and reused afterwards, so repeated calls return the same
        // instance.
        if(presenter==null){
            presenter = init(context);
        }
        return presenter;
    }


    @Override
    public void initView(Context context) {
        // Passing this as root attaches the layout to this view, so the lookups below search the
        // inflated children. initView must run before any setter or add method uses these fields.
        View mRootView = View.inflate(context, R.layout.layout_mode_setting_other, this);
        titleView = mRootView.findViewById(R.id.mode_setting_real_title_tv);
        descView = mRootView.findViewById(R.id.mode_setting_real_msg_tv);
        childLayout = mRootView.findViewById(R.id.mode_setting_other_child_layout);
    }

    @Override
    public void setRealTitle(String title) {
        // Null or empty text hides the title instead of showing a blank line; the description
        // below follows the same rule.
        if(!TextUtil.isEmpty((CharSequence) title)) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }else{
            titleView.setVisibility(GONE);
        }

    }

    @Override
    public void setRealTitleDesc(String desc) {
        if(!TextUtil.isEmpty((CharSequence) desc)){
            descView.setText(desc);
            descView.setVisibility(VISIBLE);
        }else{
            descView.setVisibility(GONE);
        }
    }

    @Override
    public void setOtherViewVisibility(int visibility) {
        // Applies to the whole section, including the title and every row added so far.
        setVisibility(visibility);
    }

    @Override
    public void addSwitches(List<Switch> itemData) {
        if(itemData==null||itemData.isEmpty()){
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The switch row fills the width and wraps its height. Its switches are set after addView.
        SwitchView view = new SwitchView(context);
        view.setLayoutParams(layoutParams);
        childLayout.addView(view);
        view.setSwitches(itemData);
    }

    @Override
    public void addRealDest(RealItems.RealDest realDest) {
        if(realDest==null){
            return;
        }
        // The destination view's listener is registered with the cached presenter, which must
        // already be an OtherPresenter, as createPresenter sets it. The destination data is bound
        // last.
        DestView view = new DestView(context);
        childLayout.addView(view);
        ((OtherPresenter)this.presenter).addListener(view.createListener(context));
        view.setRealDest(realDest);
    }

    @Override
    public void addTrafficControl(FiterOrder.TrafficControl control) {
        // A control with no items adds no row, the same as a null control.
        if(control==null||control.itemData==null||control.itemData.isEmpty()){
            return;
        }
        LimitDateView view = new LimitDateView(context);
        childLayout.addView(view);
        view.setItems(control.itemData);
    }

}
