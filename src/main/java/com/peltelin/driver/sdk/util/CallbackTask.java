/*
 * Reads the channel file through SystemUtil2 and writes it when StringUtils.isEmpty reports the
 * content empty.
 */
package com.peltelin.driver.sdk.util;

final class CallbackTask implements Runnable {

    @Override
    public void run() {
        String content = SystemUtil2.readChannelFile();
        if (StringUtils.isEmpty(content)) {
            SystemUtil2.writeChannelFile();
        }
    }
}
