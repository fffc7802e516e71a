/*
 * Text view whose background plays a frame animation while speaking and shows a still drawable
 * otherwise. The constructor takes both drawables from the Speaker styleable, falling back to
 * main_announce_list_broadcast_speaker and its first frame, and installs a SpeakerToggleListener
 * as the click listener. startSpeaking and stopSpeaking swap the background and set the flag that
 * isSpeaking reports.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.peltelin.driver.R;

public class Speaker extends RideTextView {

    AnimationDrawable speakerAnimation;
    Drawable idleDrawable;
    boolean speaking;
    private View.OnClickListener clickListener = new SpeakerToggleListener(this);

    SpeakerListener listener;

    /**
     * This is the only constructor, so a Speaker needs an AttributeSet argument.
     */
    public Speaker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(clickListener);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Speaker);
        if (a.hasValue(0)) {
            // The cast requires the attribute's drawable to be an AnimationDrawable; any other
            // drawable type throws ClassCastException.
            speakerAnimation = (AnimationDrawable) a.getDrawable(0);
        } else {
            speakerAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.main_announce_list_broadcast_speaker);
        }

        if (a.hasValue(1)) {
            idleDrawable = a.getDrawable(1);
        } else {
            // The idle image defaults to the animation's first frame, so the stopped state matches
            // the animation's starting look.
            idleDrawable = speakerAnimation.getFrame(0);
        }
        a.recycle();

        setBackgroundDrawable(idleDrawable);
        speaking = false;
    }

    public interface SpeakerListener {
        void onSpeakStart();
        void onSpeakStop();
    }

    public void setSpeaker(SpeakerListener listener) {
        this.listener = listener;
    }

    public void startSpeaking() {
        // With no animation, nothing changes and speaking stays false.
        if (null != speakerAnimation) {
            speaking = true;
            setBackgroundDrawable(speakerAnimation);
            speakerAnimation.start();
        }
    }

    /**
     * Stops the frame animation before putting the idle background back.
     */
    public void stopSpeaking() {
        speaking = false;
        speakerAnimation.stop();
        setBackgroundDrawable(idleDrawable);
    }

    public boolean isSpeaking() {
        return speaking;
    }

}
