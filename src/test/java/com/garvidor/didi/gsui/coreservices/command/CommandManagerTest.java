package com.garvidor.didi.gsui.coreservices.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class CommandManagerTest {

    @Test
    public void commandTextIsRecognisedAndParsed() {
        // The list holds one command and one null entry; the command's data is JSON nested as a
        // string.
        String text = "{\"dynamic_command\":[{\"command\":1006,\"data\":\"{\\\"toast\\\":\\\"hi\\\"}\"},null]}";
        assertTrue(CommandManager.Companion.hasCommand(text));
        assertFalse(CommandManager.Companion.hasCommand(null));
        // Only the "dynamic_command" key counts; a list under another key does not.
        assertFalse(CommandManager.Companion.hasCommand("{\"commands\":[]}"));

        CommandListResponse list = new Gson().fromJson(text, CommandListResponse.class);
        // Gson keeps the null entry, so the size is 2.
        assertEquals(2, list.getCommands().size());
        assertEquals(CommandConfig.START_TOAST_OR_TTS, list.getCommands().get(0).getCommand());
        assertEquals("{\"toast\":\"hi\"}", list.getCommands().get(0).getData());
    }
}
