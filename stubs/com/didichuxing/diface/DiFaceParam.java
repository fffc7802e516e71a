/*
 * Stand-in for the face SDK's DiFaceParam: who is checked and why.
 */
package com.didichuxing.diface;

public class DiFaceParam {
    private int theme;
    private int bizCode;
    private String token;
    private String sessionId;
    private String extraInfo;
    private String guideTitle;
    private String guideContent;
    private String latitude;
    private String longitude;

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizCode(String bizCode) {
        try {
            this.bizCode = Integer.parseInt(bizCode);
        } catch (NumberFormatException e) {
            this.bizCode = 0;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setGuideNotes(String title, String content) {
        this.guideTitle = title;
        this.guideContent = content;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getTheme() {
        return theme;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
