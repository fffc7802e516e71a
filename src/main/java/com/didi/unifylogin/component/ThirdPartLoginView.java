package com.didi.unifylogin.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;

import java.util.List;

/**
 * A row with one button per third-party login the app offers.
 */
public class ThirdPartLoginView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(ThirdPartyLoginBase login);
    }

    public ThirdPartLoginView(Context context) {
        super(context);
    }

    public ThirdPartLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogins(List<? extends ThirdPartyLoginBase> logins, final OnItemClickListener listener) {
        // Old buttons are cleared first so repeated calls don't pile up. A null list leaves the
        // row empty.
        removeAllViews();
        if (logins == null) {
            return;
        }
        // One button per login, in list order, labelled with its channel.
        for (final ThirdPartyLoginBase login : logins) {
            Button button = new Button(getContext());
            button.setText(login.getChannel());
            button.setOnClickListener(v -> {
                // With a null listener the buttons show but clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(login);
                }
            });
            addView(button);
        }
    }
}
