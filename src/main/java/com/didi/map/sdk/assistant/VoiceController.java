/*
 * Host-supplied voice front end; VoiceAssistant itself calls only enableWithCallback and
 * setEnabled on it.
 */
package com.didi.map.sdk.assistant;

public interface VoiceController {

    void wakeUp();

    void enableWithCallback(boolean enable, ReadyCallback callback);

    void setEnabled(boolean enable);

    void stop();

    void setVolume(float volume);

    void setTip(String tip);

    void setMode(int mode);

    void putSetting(String key, String value);
}
