/*
 * Value object for one guidance message. It holds a state, an induce level, start and end
 * positions, and top and bottom text, all set once in the constructor and only read through
 * getters afterwards.
 */
package com.didi.hawiinav.guide;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class GuideInfo {

    /** 诱导消息静默消息*/
    public static final int INDUCE_NONE = 0;
    /** 诱导消息弱消息 */
    public static final int INDUCE_WEAK = 1;
    /** 诱导消息中消息 */
    public static final int INDUCE_MEDIUM = 2;
    /** 诱导消息强消息 */
    public static final int INDUCE_STRONG = 3;
    /** 诱导消息无效 */
    public static final int INDUCE_INVALID = 99;


    /**
     * The texts and both positions may be null, so callers of the getters must handle that.
     */
    @Nullable
    private String topContent;
    @Nullable
    private String bottomContent;
    private int state;
    @Nullable
    private LatLng startPos;
    @Nullable
    private LatLng endPos;
    /**
     * Any int is stored as given, and nothing here checks it against the INDUCE_ constants.
     */
    private int induceState;

    @Nullable
    public String getTopContent() {
        return topContent;
    }

    @Nullable
    public String getBottomContent() {
        return bottomContent;
    }

    public int getInduceState() {
        return induceState;
    }



    @Nullable
    public LatLng getStartPos() {
        return startPos;
    }

    @Nullable
    public LatLng getEndPos() {
        return endPos;
    }



    /**
     * The levels and positions come first and the two texts last. Swapping top and bottom still
     * compiles, because both are Strings.
     */
    public GuideInfo(int state, int induceState, @Nullable LatLng startPos, @Nullable LatLng endPos,
                     @Nullable String topContent, @Nullable String bottomContent) {
        this.state = state;
        this.induceState = induceState;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.startPos = startPos;
        this.endPos = endPos;
    }
    public int getState(){
        return state;
    }

    /**
     * Null fields print as "null".
     */
    @Override
    public String toString() {
        return "state:" + state + ",induceState:" + induceState + ",topContent:" + topContent + ",bottomContent:" + bottomContent
            + ",startPos:" + startPos + ",endPos:" + endPos;
    }


}
