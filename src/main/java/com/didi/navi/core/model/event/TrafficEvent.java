/*
 * Plain public data for one traffic event: type and level codes, a coordinate index range, start
 * and end points and a message.
 */
package com.didi.navi.core.model.event;

import com.didi.map.core.point.GeoPoint;

public class TrafficEvent {
    public int coorEnd;
    public int coorStart;
    public int eventExtra;
    public int eventId;
    public int eventLevel;
    public int eventSource;
    public int eventStatus;
    public int eventType;
    public float heading = 0.0f;
    public int informType;
    public String msg;
    public int shapeType;
    public int speed;
    /**
     * Both points start as fresh GeoPoint objects, so they are non-null unless reassigned.
     */
    public GeoPoint startPoint = new GeoPoint();
    public GeoPoint endPoint = new GeoPoint();

    @Override // java.lang.Object
    public String toString() {
        return "eventId:" + this.eventId + ", eventType:" + this.eventType + ", informType:" + this.informType + ", shapeType:" + this.shapeType + ", speed:" + this.speed + ", coorStart:" + this.coorStart + ", coorEnd:" + this.coorEnd + ", msg:" + this.msg;
    }

    /**
     * Two events are equal whenever eventId matches, whatever the other fields hold; null or
     * another type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TrafficEvent)) {
            return false;
        }
        return ((TrafficEvent) obj).eventId == this.eventId;
    }
}
