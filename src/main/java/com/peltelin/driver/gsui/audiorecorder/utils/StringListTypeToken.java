/*
 * Gives Gson the generic type ArrayList<String>, so TrackLogFlusher can parse the stored JSON
 * event list into strings.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    final TrackLogFlusher flusher;

    StringListTypeToken(TrackLogFlusher trackLogFlusher) {
        this.flusher = trackLogFlusher;
    }
}
