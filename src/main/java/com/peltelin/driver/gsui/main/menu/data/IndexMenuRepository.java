/*
 * Serves the index menu to observers through one LiveData, fed from up to three sources in order.
 * initHomeData posts the in-memory copy at once if present, then an InitTask on a background
 * executor posts the stored JSON or, with nothing stored, calls requestFromServer. Server replies
 * reach handleResponse through ResponseCallback, and only a reply that differs from the cached one
 * is posted, cached and saved by a SaveTask.
 */
package com.peltelin.driver.gsui.main.menu.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.gsui.api.MenuApi;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.lang.reflect.Type;

/**
 * Loads the index menu config from memory, local storage or the server.
 */
public final class IndexMenuRepository {

    private static IndexMenuRepository instance;
    /**
     * Publishes the menu; postValue delivers it on the main thread from any thread.
     */
    MutableLiveData<NIndexMenuResponse> liveData = new MutableLiveData<>();

    private IndexMenuRepository() {
    }

    public static IndexMenuRepository getInstance() {
        if (instance == null) {
            synchronized (IndexMenuRepository.class) {
                if (instance == null) {
                    instance = new IndexMenuRepository();
                }
            }
        }
        return instance;
    }

    public void initHomeData() {
        AppLogger.getInstance().log("initHomeData");
        NIndexMenuResponse indexMenuResponse = IndexMenuCache.getInstance().getResponse();
        if (indexMenuResponse != null) {
            AppLogger.getInstance().log("initHomeData-from cache");
            AppLogger.getInstance().logEvent("initHomeData-from cache");
            liveData.postValue(indexMenuResponse);
        }
        // InitTask runs even when the cache hit, so observers can receive two values: the cached
        // copy now and the stored copy shortly after.
        ScheduleHelper.getInstance().executeBackground(new InitTask(this));
    }

    public NIndexMenuResponse getCachedResponse() {
        return IndexMenuCache.getInstance().getResponse();
    }

    public LiveData<NIndexMenuResponse> getLiveData() {
        return liveData;
    }

    public void requestFromServer() {
        AppLogger.getInstance().log("requestIndexMenuConfigInfo");
        MenuApi menuApi = new MenuApi();
        menuApi.fetchIndexMenu(new ResponseCallback(this));
    }

    void handleResponse(NIndexMenuResponse response) {
        AppLogger.getInstance().log("handleResponse");
        if (needsUpdate(response)) {
            AppLogger.getInstance().log("handleResponse-needUpdate");
            AppLogger.getInstance().logEvent("handleResponse-needUpdate");
            liveData.postValue(response);
            IndexMenuCache.getInstance().setResponse(response);
            // Memory and observers are updated before saving, which runs off the calling thread,
            // so a failed save only loses the stored copy.
            ScheduleHelper.getInstance().executeBackground(new SaveTask(this, response));
        }
    }

    /**
     * Compares by toString, so detecting a change depends on NIndexMenuResponse's toString
     * covering its fields; a null cache or a null reply counts as changed.
     */
    private boolean needsUpdate(NIndexMenuResponse response) {
        NIndexMenuResponse cachedResponse = IndexMenuCache.getInstance().getResponse();
        if (cachedResponse == null || response == null) return true;
        return !response.toString().equals(cachedResponse.toString());
    }

    /**
     * Returns null on malformed JSON instead of throwing; InitTask then posts and caches that
     * null.
     */
    NIndexMenuResponse deserialize(String jsonString) {
        try {
            Type type = new ResponseTypeToken(this).getType();
            Gson gson = new Gson();
            return gson.fromJson(jsonString, type);
        } catch (Exception e) {
            AppLogger.getInstance().log("deserialize jsonString to indexMenuResponse has error");
            return null;
        }
    }

    /**
     * Takes Object so any value Gson can serialize is stored; errors are logged and swallowed,
     * leaving the previously stored string in place.
     */
    void persist(Object value) {
        try {
            Gson gson = new Gson();
            DriverConfigStore.applyOrCommit().setIndexMenuInfo(gson.toJson(value));
        } catch (Exception e) {
            AppLogger.getInstance().log("Serialize indexMenuResponse to jsonString has error");
        }
    }
}
