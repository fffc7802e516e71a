/*
 * Title bar of an order card that shows a vehicle-type text, a scene text and a close button.
 * onViewCreated looks up the three child views and wires the button to CloseClickListener, which
 * calls closeListener when one is set. bindData and the setters use those views, so they need
 * onViewCreated to have run first. bindData takes either a TitleModel or a plain String for the
 * type text, and any other input leaves the views as they are.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.sdk.mvp.MvpView2;
import com.peltelin.driver.sdk.util.StringUtils;

public class TitleView extends BaseLayout implements MvpView2 {

    private ImageView closeButton;
    private TextView typeText;
    private TextView sceneText;
    /**
     * Package-private so that CloseClickListener can read it; while it is null, clicks do nothing.
     */
    OnTitleViewCloseListener closeListener;

    public interface OnTitleViewCloseListener {
        void onClose();
    }

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewCreated() {
        closeButton = (ImageView) findViewById(R.id.title_view_image);
        typeText = (TextView) findViewById(R.id.title_view_text_type);
        sceneText = (TextView) findViewById(R.id.title_view_text_sence);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public void bindData(@Nullable Object data){
        // A model fills both texts, and an empty car type hides the type text.
        if(data instanceof BroadOrder.TitleModel){
            BroadOrder.TitleModel title = (BroadOrder.TitleModel)data;
            if(StringUtils.isEmpty(title.car_type)) {
                typeText.setVisibility(GONE);
            }else{
                typeText.setText(title.car_type);
            }

            if (title.mScene == null || TextUtils.isEmpty(title.mScene.content)) {
                sceneText.setVisibility(View.GONE);
            } else {
                sceneText.setText(title.mScene.content);
                // Style "1" switches the scene colour; any other style, or null, keeps the colour
                // the text already has.
                if (title.mScene.style != null && "1".equals(title.mScene.style)) {
                   sceneText.setTextColor(getResources().getColor(R.color.color_323233));
                }
            }
        }else if(data instanceof String){
            // A String sets only the type text and leaves sceneText as it was.
            String title = (String)data;
            if (StringUtils.isEmpty(title)) {
                typeText.setVisibility(GONE);
            } else {
                typeText.setText(title);
            }
        }
    }

    public void setOnTitleViewCloseListener(OnTitleViewCloseListener listener){
        closeListener = listener;
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout.
     */
    public void setCloseButtonShow(boolean show){
       if(show){
           closeButton.setVisibility(View.VISIBLE);
       }else {
           closeButton.setVisibility(View.INVISIBLE);
       }
    }

    public void setCloseBtnEnabled(boolean enabled) {
        closeButton.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId(){
       return R.layout.broadorder_titleview;
    }

    @Override
    public View getView() {
        return this;
    }
}
