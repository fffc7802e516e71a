package com.didi.common.map.model;

public class RenderOptions {

    public boolean nightMode;
    public boolean trafficEnabled;
    /**
     * Buildings start on; night mode and traffic start off.
     */
    public boolean buildingsEnabled = true;
}
