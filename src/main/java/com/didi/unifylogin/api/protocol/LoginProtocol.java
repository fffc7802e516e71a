package com.didi.unifylogin.api.protocol;

/**
 * One agreement shown under the login button: its name, link colour and address.
 */
public class LoginProtocol {
    private String name;
    private int color;
    private String url;

    /**
     * There are no setters, so a protocol is fixed once built. Calling new LoginProtocol()
     * directly leaves name and url null and color 0.
     */
    public static LoginProtocol create(String name, int color, String url) {
        LoginProtocol protocol = new LoginProtocol();
        protocol.name = name;
        protocol.color = color;
        protocol.url = url;
        return protocol;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
