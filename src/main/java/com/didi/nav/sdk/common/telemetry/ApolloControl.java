/*
 * Reads Apollo feature toggles and their experiment parameters into booleans, ints and a YawConfig
 * for navigation features. Each method queries ApolloClient by a fixed toggle name on every call,
 * with no caching. When a toggle is not allowed, the method returns false or its documented
 * default. A few methods are hard-wired to return a constant.
 */
package com.didi.nav.sdk.common.telemetry;

import com.didichuxing.apollo.sdk.ApolloClient;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * Apollo开关控制
 */
public class ApolloControl {
    private static final String logTag = "MapNavApollo";
    
    /**
     * 默认一个字的播报耗时
     */
    private static final int defaultOneWordCostTime = 270;
    
    /**
     * Hard-wired to true, so isCustomStatusBarShown always returns false without reading the
     * hawaii_navi_hmi_status_bar toggle.
     */
    public static boolean isCustomStatusBarBlocked() {
        return true;
    }
    
    /**
     * 是否显示自定义状态栏
     *
     * @return TRUE 是; FALSE 否
     */
    public static boolean isCustomStatusBarShown() {
        if (isCustomStatusBarBlocked()) {
            // 禁用自设计状态栏
            return false;
        }
        
        // 原apollo处理
        boolean isShowCustomStatusBar = false;
        // Lookup errors are caught and logged, and the result stays false; this is the only method
        // here that wraps its Apollo reads in try/catch.
        try {
            Toggle t = ApolloClient.getToggle("hawaii_navi_hmi_status_bar");
            if (t != null && t.isAllowed()) {
                Experiment p = t.getExperiment();
                int showSelfDesign = (int) p.getParam("show_self_design", 0);
                // Only a show_self_design value of exactly 1 turns the bar on; the default 0 or
                // any other number leaves it off.
                isShowCustomStatusBar = (showSelfDesign == 1);
            }
        } catch (Exception e) {
            NavLogger.info("ApolloControl", "isShowCustomStatusBar e:" + e.toString());
        }
        NavLogger.info("ApolloControl", "isShowCustomStatusBar:" + isShowCustomStatusBar);
        return isShowCustomStatusBar;
    }
    
    /**
     * yaw 相关配置
     */
    public static class YawConfig {
        /**
         * These defaults stay in the returned config for any parameter the experiment does not
         * supply, since getYawConfig passes each field as its own fallback.
         */
        public boolean allowed = true;
        /**
         * Stays 0 unless the separate hw_navi_mm_config toggle is allowed and supplies
         * dia_version.
         */
        public int diaVersion;
        public int confidence1 = 90;
        public int confidence2 = 75;
        public int tipsConfidence1Toast = 1;
        public int tipsConfidence2Window = 1;
        public int tipsConfidence2Voice = 1;
        
        @Override
        public String toString() {
            // diaVersion is left out of the text.
            return String.format("YawConfig isAllow:%b, con1:%d, con2:%d, tips1:%d, tips2w:%d, tips2v:%d",
                    allowed, confidence1, confidence2, 
                    tipsConfidence1Toast, tipsConfidence2Window, tipsConfidence2Voice);
        }
    }
    
    /**
     * Returns true unconditionally, as does isHmiSupported; neither reads a toggle.
     */
    public static boolean isYawSupported() {
        return true;
    }
    
    public static YawConfig getYawConfig() {
        // Built from the field defaults first, so an early return still yields a complete config.
        YawConfig yawConfig = new YawConfig();
        Toggle yawToggle = ApolloClient.getToggle("hw_navi_main_side_yaw_config");
        // A missing or disallowed yaw toggle returns the defaults with allowed set to false, and
        // diaVersion is then not read either.
        if (yawToggle == null || !yawToggle.isAllowed()) {
            yawConfig.allowed = false;
            return yawConfig;
        }
        
        yawConfig.allowed = true;
        Experiment exp = yawToggle.getExperiment();
        
        yawConfig.confidence1 = (int) exp.getParam("confidence1", yawConfig.confidence1);
        yawConfig.confidence2 = (int) exp.getParam("confidence2", yawConfig.confidence2);
        yawConfig.tipsConfidence1Toast = (int) exp.getParam("tips_con1_toast", yawConfig.tipsConfidence1Toast);
        yawConfig.tipsConfidence2Window = (int) exp.getParam("tips_con2_window", yawConfig.tipsConfidence2Window);
        yawConfig.tipsConfidence2Voice = (int) exp.getParam("tips_con2_voice", yawConfig.tipsConfidence2Voice);
        
        // Read only after the yaw toggle has passed, and independent of the yaw experiment's
        // parameters.
        Toggle mmToggle = ApolloClient.getToggle("hw_navi_mm_config");
        if (null != mmToggle && mmToggle.isAllowed()) {
            Experiment mmExp = mmToggle.getExperiment();
            yawConfig.diaVersion = (int) mmExp.getParam("dia_version", yawConfig.diaVersion);
        }
        return yawConfig;
    }
    
    public static boolean isHmiSupported() {
        return true;
    }
    
    public static boolean isYawRetrogradeTipsEnabled() {
        Toggle openEnablingToggle = ApolloClient.getToggle("map_navi_yaw_retrograde");
        boolean openEnablingTips = openEnablingToggle.isAllowed();
        // True needs both the toggle allowed and tips_enable equal to 1.
        if (openEnablingTips) {
            Experiment exp = openEnablingToggle.getExperiment();
            int tips = (int) exp.getParam("tips_enable", 0);
            openEnablingTips = tips == 1;
        }
        return openEnablingTips;
    }
    
    /**
     * 语音输入上报的apollo开关
     *
     * @return TRUE 开启上报; FALSE 不上报
     */
    public static boolean isVoiceUploadEnabled() {
        Toggle tempToggle = ApolloClient.getToggle("didi_nav_voice_upload");
        return tempToggle.isAllowed();
    }
    
    /**
     * TTS Toast的Apollo控制
     *
     * @return TRUE 展示; FALSE 不展示
     */
    public static boolean isTtsToastShown() {
        Toggle ttsToggle = ApolloClient.getToggle("nav_tts_toast_show");
        return ttsToggle.isAllowed();
    }
    
    /**
     * 获取语音一个字的播报耗时
     *
     * @return 耗时
     */
    public static int getVoiceOneWordCostTime() {
        int oneWordCostTime = defaultOneWordCostTime;
        Toggle voiceCostToggle = ApolloClient.getToggle("Hawaii_voice_sdk_speed");
        // Example: with the toggle off the result is 270; with it on but lacking oneWordCostTime,
        // it is also 270.
        if (voiceCostToggle.isAllowed()) {
            Experiment exp = voiceCostToggle.getExperiment();
            oneWordCostTime = (int) exp.getParam("oneWordCostTime", defaultOneWordCostTime);
        }
        
        return oneWordCostTime;
    }
    
    public static boolean isElevatedShareEnabled() {
        Toggle elevatedShareToggle = ApolloClient.getToggle("map_hmi_map_elevated_share_sw");
        return elevatedShareToggle.isAllowed();
    }
    
    public static boolean isElevatedEntranceShown() {
        boolean canShow = false;
        Toggle elevatedToggle = ApolloClient.getToggle("map_navi_hmi_elevated_switch");
        boolean isAllow = elevatedToggle.isAllowed();
        // Being allowed is not enough on its own; showEntrance must also be 1 for the entrance to
        // show.
        if (isAllow) {
            Experiment exp = elevatedToggle.getExperiment();
            int show = (int) exp.getParam("showEntrance", 0);
            canShow = show == 1;
        }
        return canShow;
    }
    
    public static boolean isResetCkEnabled() {
        Toggle resetCkToggle = ApolloClient.getToggle("map_nav_reset_ck_apollo");
        return resetCkToggle.isAllowed();
    }
    
    public static boolean isCurrentLocationEnabled() {
        // Shares the get_current_location_new toggle with getCurrentLocationTime, so turning it on
        // also makes the time parameter take effect.
        Toggle locationToggle = ApolloClient.getToggle("get_current_location_new");
        return locationToggle.isAllowed();
    }
    
    public static int getCurrentLocationTime() {
        // The default of 30 applies when the toggle is off, its experiment is null, or time is
        // absent; this is the only method that checks the experiment for null.
        int time = 30;
        Toggle locationToggle = ApolloClient.getToggle("get_current_location_new");
        if (locationToggle.isAllowed()) {
            Experiment exp = locationToggle.getExperiment();
            if (exp != null) {
                time = (int) exp.getParam("time", 30);
            }
        }
        return time;
    }
    
    /**
     * 滴滴语音助手屏蔽的apollo开关
     */
    public static boolean isDidiAssistantShielded() {
        Toggle toggle = ApolloClient.getToggle("map_navi_hmi_didi_assistant_shield");
        // Shielding needs the toggle allowed and is_enable equal to 1; anything else yields false.
        if (toggle.isAllowed()) {
            Experiment exp = toggle.getExperiment();
            int isEnable = (int) exp.getParam("is_enable", 0);
            return isEnable == 1;
        }
        return false;
    }
}
