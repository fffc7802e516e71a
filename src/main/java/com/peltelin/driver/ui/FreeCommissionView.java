/*
 * Shows a commission badge: an icon, a text and an optional background image over a rounded,
 * outlined background. Each constructor inflates the layout into this view and caches the three
 * children. setCommissionStyle then applies the text and color, the logo, the background image and
 * the background shape, in that order. Unparseable color strings are caught and printed instead of
 * thrown.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.peltelin.driver.util.AppUtils;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.R;

public class FreeCommissionView extends RelativeLayout {

    public FreeCommissionView(Context context) {
        super(context);

        initView();
    }

    public FreeCommissionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public FreeCommissionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private ImageView freeIconView;
    private TextView freeTextView;
    private ImageView freeBgView;

    private void initView ()
    {
        // Inflating with this view as root attaches the layout's children here, so the ids are
        // looked up on the returned root.
        View v = View.inflate(getContext(), R.layout.free_commission_layout, this);

        freeIconView = v.findViewById(R.id.free_iv);
        freeTextView = v.findViewById(R.id.free_tv);
        freeBgView = v.findViewById(R.id.free_bg_iv);

        // Insets the content 13 dp from the left and 8 dp from the top.
        setPadding(AppUtils.dp2px(13.0F), AppUtils.dp2px(8.0F), 0, 0);
    }

    public void setFreeTextAndColor (@NonNull String content, @NonNull String colorStr){
        try{
            freeTextView.setText(content);
            // Color.parseColor throws IllegalArgumentException for an unparseable string; the text
            // is already set by then, so only the color change is lost.
            freeTextView.setTextColor(Color.parseColor(colorStr));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void setFreeLogo (@NonNull String url){
        // The default menu icon shows while the logo loads and again if the load fails.
        Glide.with(getContext()).load(url).error(R.drawable.icon_person_center_default_menu)
                .placeholder(R.drawable.icon_person_center_default_menu)
                .into(freeIconView);
    }

    public void setFreeBgImage (@Nullable String url) {
        // When StringUtils.isEmpty accepts the url, the image view is hidden rather than given
        // something to load.
        if(StringUtils.isEmpty(url))
            freeBgView.setVisibility(View.GONE);
        else {
            freeBgView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(url).into(freeBgView);
        }
    }

    public void setBackgroundStyle(@NonNull String backgroundColor, @NonNull String strokeColor){
        try{
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(backgroundColor));
            // Gives a 1 dp outline and 5 dp corners; if either color fails to parse, the old
            // background stays.
            gradientDrawable.setStroke(AppUtils.dp2px(1.0F), Color.parseColor(strokeColor));
            gradientDrawable.setCornerRadius(AppUtils.dp2px(5.0F));
            setBackground(gradientDrawable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCommissionStyle (@NonNull String content, @NonNull String colorStr, @NonNull String url, @Nullable String bgUrl, @NonNull String bgColor, @NonNull String strokeColor) {
        setFreeTextAndColor(content, colorStr);
        setFreeLogo(url);
        setFreeBgImage(bgUrl);
        setBackgroundStyle(bgColor, strokeColor);
    }
}
