/*
 * Runnable that, only while navigation runs and the paused flag is set, clears the flag and
 * resumes auto-follow; otherwise it changes nothing.
 */
package com.didi.hawiinav.driver;

class ResumeAutoFollowTask implements Runnable {

    final DriverController owner;

    ResumeAutoFollowTask(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!this.owner.isNaviRunning()) {
            return;
        }
        if (!this.owner.paused) {
            return;
        }
        this.owner.paused = false;
        this.owner.resumeFollow();
    }
}
