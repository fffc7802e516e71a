package com.peltelin.driver.gsui.main.homepage.model;

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;

/**
 * One row of the home card list: its view type (0 is the header) and the stored card it shows.
 */
public class CardModel {

    /**
     * 0 marks the header row; any other value is a card row.
     */
    public int viewType;

    public BroadcastCardEntity entity;
}
