/*
 * Posts a zero-change RefreshEvent; refreshAsync runs this task on the main thread.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

final class RefreshTask implements Runnable {
    @Override public void run() { BroadcastCardManager.postRefreshEvent(); }
}
