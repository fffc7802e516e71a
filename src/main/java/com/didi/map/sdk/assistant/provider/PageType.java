/*
 * String constants that name pages: none, main, recommendation, search and navigation, plus
 * self-navigation report, self-driving report and self-navigation quick-settings pages.
 */
package com.didi.map.sdk.assistant.provider;

public class PageType {

    public static final String none = "none";
    /**
     * 首页
     */
    public static final String mainPage = "main_page";
    /**
     * 推荐页面
     */
    public static final String recPage = "rec_page";
    /**
     * 搜索页面
     */
    public static final String sugPage = "sug_page";
    /**
     * 导航页面
     */
    public static final String naviPage = "navi_page";

    public static final String selfNavigationReport = "self_navigation_report";

    public static final String selfDrivingReport = "self_driving_report";

    public static final String selfNavigationQuicksettings = "self_navigation_quicksettings";

}
