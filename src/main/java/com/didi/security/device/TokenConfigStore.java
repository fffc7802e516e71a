/*
 * Process-wide holder of the server-driven token config: report interval in minutes, report batch
 * size, allowed URL list and config version. init stores the context, loads cached values from
 * private SharedPreferences, then starts a thread running ConfigFetchTask. That task writes fresh
 * values into these package-visible fields and calls save. Loading happens once, and hasUrl
 * retries it lazily while the list is null.
 */
package com.didi.security.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class TokenConfigStore {
    /**
     * 客户端错误客户端获取到的url都不存在
     */
    public static final int REPORT_ERROR_CODE = 20002;
    private static String prefsName = "phone_token_config";
    private static String KEY_URLS = "urls";
    private static String KEY_VERSION = "version";
    private static String KEY_REPORT_TIME = "reportTime";
    private static String KEY_REPORT_NUM = "reportNum";

    /**
     * The defaults of 5 minutes and 50 reports apply until load or a config reply replaces them.
     */
    int reportTime = 5;
    int reportNum = 50;
    ArrayList<String> urls;
    long version;

    private Context context;
    private Object lock = new Object();
    private volatile boolean loaded = false;
    /**
     * The same task object is started on a new thread by each init call.
     */
    private Runnable reportRunnable = new ConfigFetchTask(this);

    /**
     * JVM class initialization creates the single instance on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final TokenConfigStore INSTANCE = new TokenConfigStore();
    }

    public static TokenConfigStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx;
        load();
        new Thread(reportRunnable).start();
    }

    public boolean hasUrl(String host) {
        if (TextUtils.isEmpty(host)) return false;
        if (urls == null) {
            // Before init sets a context, load returns early and the list stays null.
            load();
        }
        if (urls == null) return false;
        for (int i = 0; i < urls.size(); i++) {
            // Exact string match only, with no case or scheme normalisation.
            if (urls.get(i).equals(host)) return true;
        }
        return false;
    }

    private String urlsToJson() {
        if (urls == null) return null;
        JSONArray array = new JSONArray();
        for (int i = 0; i < urls.size(); i++) {
            array.put(urls.get(i));
        }
        return array.toString();
    }

    final void save() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // A null list keeps the URL string saved earlier instead of erasing it.
            if (urls != null) editor.putString(KEY_URLS, urlsToJson());
            editor.putLong(KEY_VERSION, version);
            editor.putInt(KEY_REPORT_NUM, reportNum);
            editor.putInt(KEY_REPORT_TIME, reportTime);
            editor.commit();
        } catch (Exception e) {
            // ignore
        }
    }

    private void load() {
        try {
            synchronized (lock) {
                // The loaded flag makes repeat calls no-ops; a null context returns before setting
                // it, so a later call can still load.
                if (loaded) return;
                if (context == null) return;
                SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                version = prefs.getLong(KEY_VERSION, 0);
                reportNum = prefs.getInt(KEY_REPORT_NUM, 50);
                reportTime = prefs.getInt(KEY_REPORT_TIME, 5);
                String urlsStr = prefs.getString(KEY_URLS, null);
                // A missing or malformed saved string gives null, not an empty list.
                urls = parseUrls(urlsStr);
                loaded = true;
                lock.notifyAll();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private ArrayList<String> parseUrls(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) return null;
        try {
            JSONArray array = new JSONArray(urlStr);
            return parseUrlArray(array);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns an empty list for a null array; entries that getString rejects are skipped rather
     * than failing the whole list.
     */
    ArrayList<String> parseUrlArray(JSONArray array) {
        ArrayList<String> urlList = new ArrayList<String>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    urlList.add(array.getString(i));
                } catch (JSONException e) {
                    // ignore
                }
            }
        }
        return urlList;
    }


    public int getReportTime() {
        return reportTime;
    }

    public int getReportNum() {
        return reportNum;
    }
}
