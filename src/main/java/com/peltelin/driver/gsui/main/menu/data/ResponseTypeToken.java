/*
 * Subclassing TypeToken captures NIndexMenuResponse as the generic argument, which getType returns
 * for Gson's fromJson.
 */
package com.peltelin.driver.gsui.main.menu.data;

import com.google.gson.reflect.TypeToken;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

/**
 * Gson type token for NIndexMenuResponse.
 */
class ResponseTypeToken extends TypeToken<NIndexMenuResponse> {

    final IndexMenuRepository repository;

    ResponseTypeToken(IndexMenuRepository repository) {
        this.repository = repository;
    }
}
