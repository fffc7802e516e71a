package com.garvidor.didi.gsui.coreservices.command

/**
 * Command ids are Long keys into CommandManager's map, and each CommandModule must return one of
 * them from getCommand.
 */
class CommandConfig {

    companion object {
        /**
         * command tag
         */
        const val COMMAND_TAG: String = "dynamic_command"

        /**
         * audio record
         */
        const val AUDIO_REOCRD: Long = 1000

        /**
         * clear distribution
         */
        const val CLEAR_DIST: Long = 1001

        /**
         * 执行指定 Api command
         */
        const val EXEC_API: Long = 1002

        /**
         * 拉取请示设置数据
         */
        const val FETCH_MODE_SETTING_DATA: Long = 1003

        /**
         * 打开设置页并刷新状态
         */
        const val OPEN_MODE_SETTING_REFRESH: Long = 1004

        /**
         * scheme & web
         */
        const val SCHEME_WEB: Long = 1005

        /**
         * start toast or start TTS
         */
        const val START_TOAST_OR_TTS: Long = 1006
    }
}
