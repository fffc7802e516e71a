/*
 * Picks the OcpcChannel for this install's channel id, taken from the channel file or else from
 * SystemUtil2.getChannel. The id is looked up in a static map filled once in the static
 * initializer, and the configured class is instantiated reflectively and initialized with its
 * config. Null is returned for an unknown id or when instantiation fails.
 */
package com.peltelin.driver.util.ocpc;

import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.SystemUtil2;

import java.util.HashMap;

public final class OcpcChannelFactory {

    private OcpcChannelFactory() {
        // avoid instant
    }

    //根据渠道号创建对应的渠道
    public static OcpcChannel createChannel() {
        String channelId = SystemUtil2.readChannelFile();
        if (StringUtils.isEmpty(channelId)) {
            channelId = SystemUtil2.getChannel();
        }
        // A null or unmatched id returns null here; the map has no null key.
        if (!channels.containsKey(channelId)) {
            return null;
        }
        try {
            OcpcConfig config = channels.get(channelId);
            // The class needs an accessible no-argument constructor and must implement
            // OcpcChannel; otherwise the exception is caught and null is returned.
            OcpcChannel channelObj = (OcpcChannel) config.getChannelClass().newInstance();
            channelObj.initialize(config);
            return channelObj;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //渠道号与渠道配置的映射
    private static HashMap<String, OcpcConfig> channels;

    static {
        channels = new HashMap<>();
        // Keys are channel id strings; supporting another channel means adding an entry here with
        // its implementation class.
        channels.put("24061", new OcpcConfig("小米", "YOUR_APP_ID", "YOUR_CAMPAIGN_ID", "YOUR_SECRET", "YOUR_TOKEN", com.peltelin.driver.util.ocpc.channel.XiaomiOcpcChannel.class));
    }

}
