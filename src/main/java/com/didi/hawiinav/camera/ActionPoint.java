/*
 * Plain data record for one action point along a route; toString prints only pointIndex and
 * actionLength, leaving distance, duration and type out.
 */
package com.didi.hawiinav.camera;

public class ActionPoint {
    public int pointIndex;//当前动作点的索引
    public int distance;//距离下个点的距离，int类型
    public int duration;//表示该动作预计执行的时间，秒数
    public int actionLength;//开启动作的距离之和
    public int type;

    @Override
    public String toString() {
        return "[pointIndex:" + pointIndex + ",actionLength:" + actionLength + "]";
    }
}
