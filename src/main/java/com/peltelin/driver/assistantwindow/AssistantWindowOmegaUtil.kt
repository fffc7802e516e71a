/*
 * Holds two Java-static tracking hooks that take a page name and a dock status; neither body does
 * anything, so calls return at once.
 */
package com.peltelin.driver.assistantwindow

class AssistantWindowOmegaUtil {

    companion object {

        /**
         * 埋点 kf_dri_dock_ck，当前为空实现
         */
        @JvmStatic
        fun kf_dri_dock_ck(page: String, dock_status: String) {

        }

        /**
         * 埋点 kf_dri_dock_sw，当前为空实现
         */
        @JvmStatic
        fun kf_dri_dock_sw(page: String, dock_status: String) {

        }
    }
}
