/*
 * Stand-in for the card detector's native result: the label of the card seen, how sure the
 * detector is, and the blur and reflection scores (0 clear, 1 unreadable).
 */
package com.didi.sec.algo;

public class AlgoResult {
    public int label;
    public float score;
    public float blurScore;
    public float reflectScore;
}
