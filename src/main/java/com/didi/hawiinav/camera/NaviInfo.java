/*
 * Mutable holder of route data: camera sections, names, untyped items, extra objects, a route type
 * and a count. All lists start empty and count starts at 0.
 */
package com.didi.hawiinav.camera;

import java.util.ArrayList;

public class NaviInfo {


    public int routeType;

    public ArrayList<Object> extraObjects = new ArrayList<>();

    public NaviInfo(){
        sections = new ArrayList<>();
        names = new ArrayList<>();
        items = new ArrayList<>();
        count = 0;
    }

    public ArrayList<CameraInfo> sections ;
    public ArrayList<String> names;


    public ArrayList<Object> items ;
    public int count;

}
