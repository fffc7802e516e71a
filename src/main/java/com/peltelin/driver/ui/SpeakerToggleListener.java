/*
 * Flips a Speaker between speaking and idle on each click. Starting swaps in and starts its
 * animation drawable, then calls onSpeakStart. Stopping halts the animation, restores the idle
 * drawable, then calls onSpeakStop. The flag, drawables and optional listener are read directly
 * from the Speaker's fields.
 */
package com.peltelin.driver.ui;

import android.view.View;

/**
 * Speaker toggle listener.
 */
class SpeakerToggleListener implements View.OnClickListener {
    final Speaker speaker;

    SpeakerToggleListener(Speaker speaker) {
        this.speaker = speaker;
    }

    @Override
    public void onClick(View view) {
        if (!this.speaker.speaking) {
            this.speaker.speaking = true;
            this.speaker.setBackgroundDrawable(this.speaker.speakerAnimation);
            this.speaker.speakerAnimation.start();
            if (this.speaker.listener != null) {
                this.speaker.listener.onSpeakStart();
            }
        } else {
            this.speaker.speaking = false;
            this.speaker.speakerAnimation.stop();
            this.speaker.setBackgroundDrawable(this.speaker.idleDrawable);
            if (this.speaker.listener != null) {
                this.speaker.listener.onSpeakStop();
            }
        }
    }
}
