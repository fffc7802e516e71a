package com.didi.hawiinav.camera;

/**
 * Base of the route's nodes (start, end and pass points): the node type.
 */
public class BaseNode {
    /**
     * The node's kind as a number: start, end or pass point.
     */
    public int type;
}
