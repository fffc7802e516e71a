package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;

/**
 * The block at the top of a login page that holds its logo, title and subtitle.
 */
public class LoginTopInfoView extends LinearLayout {
    /**
     * Only a view built in code is made vertical here; when it is inflated, the orientation comes
     * from the layout.
     */
    public LoginTopInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LoginTopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The title's typeface style (Typeface.NORMAL/BOLD/ITALIC/BOLD_ITALIC) and size in sp. */
    public void setTitleStyle(Context context, int style, float sizeSp) {
        // Children are looked up by id on every call. If the layout has no such child, the call
        // does nothing.
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            // Keeps the current typeface family and changes only its style.
            title.setTypeface(title.getTypeface(), style);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setLogoShow(boolean show) {
        ImageView logo = findViewById(R.id.login_unify_info_image);
        if (logo != null) {
            logo.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String text) {
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(text);
        }
    }

    public void setSubTitle(String text) {
        TextView subtitle = findViewById(R.id.tv_sub_title);
        if (subtitle != null) {
            // Setting a subtitle also makes it visible; nothing in this class hides it again.
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(text);
        }
    }
}
