package com.peltelin.driver.gsui.main.homepage.adapter;

/**
 * The home page's message card list: the card adapter, with the service label view as its header.
 */
public class MsgCardAdapter extends HomeCardAdapter {
}
