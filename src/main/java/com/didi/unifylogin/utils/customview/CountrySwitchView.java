package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.didi.unifylogin.country.CountryManager;

/**
 * The calling code of the country the phone is entered for.
 */
public class CountrySwitchView extends TextView {
    public CountrySwitchView(Context context) {
        super(context);
    }

    public CountrySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The calling code is read once per call, so a later country change shows only after init runs
     * again.
     */
    public void init() {
        setText(CountryManager.getInstance().getCountryRule().calling_code);
    }
}
