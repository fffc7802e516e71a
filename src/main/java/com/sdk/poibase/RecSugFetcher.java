/*
 * Contract for fetching recommendation suggestions, delivered to a PoiResultListener.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugFetcher {

    /**
     * @param l 结果回调
     */
    void fetchRecSug(String img, PoiResultListener<RpcRecSug> l);
}
