package com.garvidor.didi.gsui.coreservices.command

import com.google.gson.annotations.SerializedName

/**
 * The commands text that CommandManager.parseCommand reads.
 */
class CommandListResponse {
    /**
     * Null when the reply has no dynamic_command key; entries can be null too.
     */
    @SerializedName("dynamic_command")
    var commands: List<CommandResponse?>? = null
}
