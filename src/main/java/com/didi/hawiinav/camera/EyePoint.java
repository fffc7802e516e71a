/*
 * Data record for one eye point. equals compares level, lineIndex, eyeType, speed and mapPoint,
 * and ignores weight and tag. toString prints eyeType, speed, mapPoint and weight only.
 */
package com.didi.hawiinav.camera;

import com.didi.map.core.point.GeoPoint;

public class EyePoint {
    /**
     * level, type, speed, mapPoint, weight
     */
    public int level;
    public int lineIndex;
    //口播子类型
    public int eyeType;
    //口播速度
    public int speed;
    //口播位置
    public GeoPoint mapPoint;
    //口播点生成时的权值
    public int weight;
    //口播点生成的标记
    public String tag = "";


    @Override
    public String toString() {
        String info = "";
        info += "eyeType: " + eyeType;
        info += " speed: " + speed;
        info += " mapPoint: " + mapPoint;
        info += " weight: " + weight;
        return info;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EyePoint)) {
            return false;
        }
        EyePoint model = (EyePoint) obj;
        // Two points that differ only in weight or tag are equal.
        return level == model.level
                && lineIndex == model.lineIndex
                && eyeType == model.eyeType
                && speed == model.speed
                && mapPoint.equals(model.mapPoint);
    }
}
