/*
 * Handler contract: getCommand gives the id that CommandManager keys it by, and onExec receives
 * the data.
 */
package com.garvidor.didi.gsui.coreservices.command

import com.didichuxing.foundation.factory.annotation.ServiceContract

@ServiceContract
interface CommandModule {
    /**
     * onCommand
     */
    fun onExec(t: String?)

    /**
     * getCommand
     */
    fun getCommand(): Long
}
