/*
 * Holds the command strings the assistant works with, grouped into suggestion, navigation and
 * system commands, and tells whether a given string is one that is handled. isKnownCommand
 * switches on these constants. It returns true for every suggestion and navigation command plus
 * shutdown. It returns false for ignore, both exception commands and any unlisted string.
 */
package com.didi.map.sdk.assistant.command;

public class AssistantCommands {

    /**
     * Precondition: command must not be null, because a switch on a null String throws
     * NullPointerException. Example: "navi_voice_on" matches a case and returns true, while
     * "exception_net_unavailable" falls to default and returns false.
     */
    public static boolean isKnownCommand(String command) {
        switch (command) {
            case SugCommands.sugFuncStart:
            case SugCommands.sugExaFuncStart:
            case SugCommands.recFuncStar:
            case NaviCommands.naviFuncStart:
            case NaviCommands.naviPoiFuncStart:
            case NaviCommands.naviFuncStop:
            case NaviCommands.naviVoiceOn:
            case NaviCommands.naviVoiceOff:
            case NaviCommands.naviVoiceMax:
            case NaviCommands.etaFuncStart:
            case NaviCommands.edaFuncStart:
            case NaviCommands.naviViewFull:
            case NaviCommands.naviViewPart:
            case NaviCommands.naviViewSwitch:
            case NaviCommands.naviBroadcastNext:
            case NaviCommands.naviRouteSwitch:
            case NaviCommands.naviPositionCorrect:
            case NaviCommands.naviTrafficOn:
            case NaviCommands.naviTrafficOff:
            case NaviCommands.naviModeSwitch:
            case SystemCommands.shutdown:
                return true;
            // ignore is named explicitly but shares the default branch, so it returns false like
            // any unknown string.
            case SystemCommands.ignore:
            default:
                return false;
        }
    }

    /**
     * Navigation command strings. The switch in isKnownCommand needs them to stay compile-time
     * constants, and two constants with equal values would make the duplicate case labels fail to
     * compile.
     */
    public static class NaviCommands {
        public static final String naviFuncStart = "navi_func_start";
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        public static final String naviFuncStop = "navi_func_stop";
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String etaFuncStart = "eta_func_start";
        public static final String edaFuncStart = "eda_func_start";
        public static final String naviViewFull = "navi_view_full"; /*全览*/
        public static final String naviViewPart = "navi_view_part";//跟随
        public static final String naviViewSwitch = "navi_view_switch";/*切换*/
        public static final String naviBroadcastNext = "navi_broadcast_next";/*播放下一条*/
        public static final String naviRouteSwitch = "navi_route_switch";/*切换备选路线*/
        public static final String naviPositionCorrect = "navi_position_correct";/*位置纠正*/
        public static final String naviTrafficOn = "navi_traffic_on";/*打开路况*/
        public static final String naviTrafficOff = "navi_traffic_off";/*关闭路况*/
        public static final String naviModeSwitch = "navi_mode_switch";/*切换模式*/
    }

    /**
     * exception and exceptionNetUnavailable have no case in isKnownCommand, so it treats them as
     * unknown.
     */
    public static class SystemCommands {
        public static final String ignore = "ignore";
        public static final String exception = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String shutdown = "shutdown";
    }

    public static class SugCommands {
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
    }
}
