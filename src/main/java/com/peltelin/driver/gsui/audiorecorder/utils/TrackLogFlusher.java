package com.peltelin.driver.gsui.audiorecorder.utils;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Merges the persisted event list into pendingEvents, converts each entry to a JSON object, sends
 * any as one tracked event, then clears both the memory list and the stored copy.
 */
final class TrackLogFlusher implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        ArrayList arrayList = null;
        try {
            // A missing key reads as an empty list. A parse failure leaves the list null, and only
            // the in-memory events are processed.
            arrayList = (ArrayList) new Gson().fromJson(TrackUtil.eventStore.getString("log", "[]"), new StringListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (arrayList != null) {
            // The stored list also holds the entries still in memory; only the others are added.
            arrayList.removeAll(TrackUtil.pendingEvents);
            TrackUtil.pendingEvents.addAll(arrayList);
        }
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = new JsonArray();
        Iterator it = TrackUtil.pendingEvents.iterator();
        while (it.hasNext()) {
            // Each entry must be a JSON object string, or parse throws and the stored log is kept.
            jsonArray.add(jsonParser.parse((String) it.next()).getAsJsonObject());
        }
        if (jsonArray.size() > 0) {
            OmegaSDK.trackEvent("audio_record_track", Collections.singletonMap("log", jsonArray.toString()));
        }
        TrackUtil.pendingEvents.clear();
        TrackUtil.eventStore.remove("log");
    }
}
