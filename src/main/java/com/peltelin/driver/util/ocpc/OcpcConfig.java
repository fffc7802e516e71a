/*
 * Holds one channel's settings: its name, app id, campaign id, secret, token and implementing
 * class. OcpcChannelFactory keeps one shared instance per channel id, uses the class to create the
 * channel and passes the whole config to initialize. Because every field has a setter, a change to
 * an instance from the factory map is seen by later createChannel calls for that id.
 */
package com.peltelin.driver.util.ocpc;

/**
 * 渠道的配置参数，该类对应于一个实际的渠道
 */
public class OcpcConfig {

    //渠道名称
    private String channelName;
    //该渠道对应的app id
    private String appId;
    //该渠道对应的campaign id
    private String campaignId;
    //该渠道对应的secret
    private String secret;
    //该渠道对应的token
    private String token;
    //具体渠道的实现
    private Class channelClass;

    public OcpcConfig(String channelName, String appId, String campaignId,
                      String secret, String token, Class channelClass) {
        this.channelName = channelName;
        this.appId = appId;
        this.campaignId = campaignId;
        this.secret = secret;
        this.token = token;
        // The raw Class is not checked at compile time; a class that does not implement
        // OcpcChannel fails only at the factory's cast, which then returns null.
        this.channelClass = channelClass;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public Class getChannelClass() {
        return channelClass;
    }

    public void setChannelClass(Class channelClass) {
        this.channelClass = channelClass;
    }
}
