/*
 * Routes commands received as JSON to pluggable handlers. When the singleton is first built, it
 * loads each CommandModule implementation through ServiceLoader and keys it by its command id.
 * parseCommand turns the JSON into a command list with Gson and hands it to dispatch, which calls
 * onExec on the matching module with that command's data string. hasCommand is a cheap check for
 * the tag before any parsing.
 */
package com.garvidor.didi.gsui.coreservices.command

import android.util.Log

import com.google.gson.Gson
import com.didichuxing.foundation.factory.ServiceLoader

class CommandManager private constructor() {
    companion object {
        fun hasCommand(commandExt: String?): Boolean {
            // A null input yields false; this is a plain substring test, so the tag matches
            // anywhere in the text.
            return commandExt?.contains(CommandConfig.COMMAND_TAG) ?: false
        }

        fun getInstance(): CommandManager {
            return Helper.getInstance()
        }
    }

    private val commandMap: MutableMap<Long, CommandModule> = HashMap()

    /**
     * The holder object creates the single instance when Helper is first accessed.
     */
    private object Helper {
        private val mInstance: CommandManager = CommandManager()
        fun getInstance(): CommandManager {
            return mInstance
        }
    }

    init {
        //初始化CommandModule
        val serviceLoader = ServiceLoader.load(CommandModule::class.java)
        serviceLoader.forEach { item ->
            val command = item.getCommand()
            // If two modules report the same id, the one loaded later replaces the earlier one.
            commandMap[command] = item
            Log.d("CommandManager", "mCommandMap size : ${commandMap.size}")
        }

    }

    fun parseCommand(commandJson: String?) {
        // Null input, malformed JSON and parse errors are swallowed here, so the caller never sees
        // a failure.
        if (commandJson == null) return

        try {
            val commandListResponse: CommandListResponse? =
                Gson().fromJson(commandJson, CommandListResponse::class.java)
            dispatch(commandListResponse?.commands)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dispatch(commandResponseList: List<CommandResponse?>?) {
        if (commandResponseList == null) return

        // Commands run in list order; null entries and ids with no registered module are skipped,
        // and an exception from one module does not stop the rest.
        for (commandResponse in commandResponseList) {
            if (commandResponse != null && commandMap.containsKey(commandResponse!!.command)) {
                try {
                    val commandModule = commandMap[commandResponse!!.command]
                    commandModule?.onExec(commandResponse.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
