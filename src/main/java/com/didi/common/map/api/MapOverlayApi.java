/*
 * Extends MapBaseApi with overlay management; most operations come in two forms, one addressing an
 * overlay by its MarkerOptions and one by its String id.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.PositionOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * Map Overlay接口
 * Map 气泡、蒙层 等的具体功能如添加，移除，性质设定
 */
public interface MapOverlayApi extends MapBaseApi {
    void removeOverlay(MarkerOptions overlay) throws MapNotExistApiException;

    void removeOverlayById(String id) throws MapNotExistApiException;

    /**
     * Bulk removal takes MarkerOptions; ids can only be removed one at a time through
     * removeOverlayById.
     */
    void removeAll(List<MarkerOptions> options) throws MapNotExistApiException;

    /**
     * Pairs the overlay's MarkerOptions with new PositionOptions; setOverlayOptionsById is the
     * id-keyed counterpart.
     */
    boolean setOverlayOptions(MarkerOptions options, PositionOptions optionsTemp) throws MapNotExistApiException;

    boolean setOverlayVisible(MarkerOptions options, boolean isNewVisible) throws MapNotExistApiException;

    boolean setOverlayOptionsById(String id, PositionOptions optionsTemp) throws MapNotExistApiException;

    boolean setOverlayVisibleById(String id, boolean isNewVisible) throws MapNotExistApiException;

    /**
     * Applies to every overlay at once with no selector argument, as does setClickable below.
     */
    void setAllVisible(boolean visible) throws MapNotExistApiException;

    boolean isSelected(MarkerOptions markerOptions) throws MapNotExistApiException;

    boolean isSelectedById(String id) throws MapNotExistApiException;

    void setClickable(boolean isClickable) throws MapNotExistApiException;

    boolean containsOverlay(MarkerOptions overlay) throws MapNotExistApiException;

    boolean containsOverlayId(String overlayId) throws MapNotExistApiException;

    /**
     * Returns ids as Strings, the same type the ById methods take.
     */
    List<String> getIds() throws MapNotExistApiException;
}
