/*
 * No-op hooks for an int animation's start, each update and end; subclasses override only what
 * they need.
 */
package com.didi.map.sdk.assistant.anim;

public class AnimationCallback {

    public void onAnimationStart(){

    }

    public void onAnimationUpdate(int value){

    }

    public void onAnimationEnd(){

    }
}
