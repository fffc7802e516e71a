/*
 * Declares the operations shared by the map element interfaces that extend it: identity, enabling,
 * removal, type, visibility and validity. Every method except getNativeObject declares
 * MapNotExistApiException.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Map基本接口
 */
public interface MapBaseApi {
    String getId() throws MapNotExistApiException;

    void setEnabled(boolean enabled) throws MapNotExistApiException;

    void remove() throws MapNotExistApiException;

    int getType() throws MapNotExistApiException;

    void setType(int type) throws MapNotExistApiException;

    boolean isVisibleFlag() throws MapNotExistApiException;

    boolean isValid() throws MapNotExistApiException;

    Object getNativeObject();
}
