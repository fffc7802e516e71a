package com.garvidor.didi.gsui.coreservices.command

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One command of a server reply: its id (CommandConfig) and the module's data.
 */
class CommandResponse : Serializable {
    @SerializedName("command")
    var command: Long = 0

    @SerializedName("data")
    var data: String? = null
}
