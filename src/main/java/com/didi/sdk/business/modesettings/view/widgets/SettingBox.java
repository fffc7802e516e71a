/*
 * Compound box view that inflates a text view and a close image into itself and exposes their
 * text, colour and click listeners. LimitDateView uses it as the date content of each row.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.tools.widgets.KfTextView;

public class SettingBox extends RelativeLayout {
    private KfTextView textView;
    private ImageView closeImage;
    public SettingBox(Context context) {
        super(context);
        initView( context);
    }

    public SettingBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context);
    }

    public SettingBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context);
    }

    private void initView(Context context){
        View view = View.inflate( context, R.layout.layout_setting_box, this );
        textView = (KfTextView)view.findViewById( R.id.setBox_tv);
        closeImage = (ImageView)view.findViewById( R.id.settingBox_close_img);
    }

    public void setText(String text){
        textView.setText( text );
    }

    /**
     * Takes a resolved colour value, not a resource id; LimitDateView passes
     * getResources().getColor results.
     */
    public void setTextColor(int textColor){
        textView.setTextColor( textColor );
    }

    public void setClickListener(OnClickListener listener){
        // Set on the box itself, so it receives taps anywhere the close image does not handle.
        this.setOnClickListener(listener  );
    }

    public void setCloseClickListener(OnClickListener listener){
        closeImage.setOnClickListener( listener );
    }

}
