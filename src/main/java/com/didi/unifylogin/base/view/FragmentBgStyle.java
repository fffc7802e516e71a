package com.didi.unifylogin.base.view;

/**
 * Background of a login page: the phone-entry look or the plain one of the later steps.
 */
public enum FragmentBgStyle {
    /**
     * The phone-entry look. The base page returns INFO_STYLE unless a page overrides it.
     */
    LOGIN_STYLE,
    INFO_STYLE
}
