/*
 * Keeps the app's display language tied to a saved tag or, when none is saved, to the
 * configuration locale, narrowed to a fixed list of supported language-COUNTRY tags. parseLocale
 * and localeToString convert between tags and Locale. matchSupportedLocale maps any locale onto
 * the list and falls back to defaultLanguage. applyLanguage writes the matched locale into the
 * application Resources configuration and can save its tag. registerLocaleReceiver applies the
 * startup language, then reapplies and saves on each system locale change.
 */
package com.peltelin.driver.sdk.lang;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LanguageManager {
    /**
     * Created by the synchronized getInstance(), so only one instance is built.
     */
    private static LanguageManager instance = null;

    /* preferences name */
    private static final String PREFERENCES_NAME = "language_data";

    /* preferences key */
    private static final String KEY_CUR_LANGUAGE = "current_language";

    /**
     * Order matters: matchSupportedLocale keeps the first entry whose language matches unless a
     * later entry also matches the country.
     */
    private final List<String> supportedLanguages;
    private final String defaultLanguage;
    private static final String LOCALE_ZH_CN = "zh-CN";
    private static final String LOCALE_TS_NL = "ts-NL";
    /**
     * With only zh-CN listed, every non-null locale ends up matched to zh-CN.
     */
    private static final String[] SUPPORTED_LANGUAGES = {
            LOCALE_ZH_CN
    };

    public static final String LOCALE_EN_US = "en-US";
    public static final String LOCALE_ES_MX = "es-MX";
    public static final String LOCALE_PT_BR = "pt-BR";

    private final PreferenceStore preferences;

    // system broadcast receiver
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        // On a locale change, the new configuration's matched tag is applied and saved, replacing
        // any earlier saved choice; curLanguage is only logged. Exceptions are logged and not
        // rethrown.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
                    String curLanguage = getSystemLanguage();
                    String locale = detectSystemLanguage();
                    AppLogger.getInstance().info(getClass().getSimpleName() + "_" + curLanguage + "_" + locale);
                    applyLanguage(locale, true);
                }
            } catch (Exception ex) {
                AppLogger.getInstance().info("LanguageManager onReceive has exception," + ex.toString());
            }
        }
    };

    public static synchronized LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    private LanguageManager() {
        String[] supportLanguages = SUPPORTED_LANGUAGES;
        if (supportLanguages != null && supportLanguages.length > 0) {
            List<String> languageList = Arrays.asList(supportLanguages);
            supportedLanguages = Collections.unmodifiableList(languageList);
        } else {
            supportedLanguages = new ArrayList<>();
        }
        preferences = PreferenceStore.create(PREFERENCES_NAME);

        // This is reached only when the array was empty, which leaves the mutable ArrayList; the
        // unmodifiable list would reject add().
        if (supportedLanguages.isEmpty()) {
            supportedLanguages.add(LOCALE_EN_US);
        }

        boolean containsDefault = false;
        for (String s : supportedLanguages) {
            if (s != null && s.equals(LOCALE_ZH_CN)) {
                containsDefault = true;
                break;
            }
        }

        // zh-CN becomes the default whenever it is listed; otherwise the first entry is used,
        // which is en-US after the fallback above.
        defaultLanguage = containsDefault ? LOCALE_ZH_CN : supportedLanguages.get(0);
    }

    /**
     * Applies the saved or detected language without saving it, then listens for locale changes
     * through the application context.
     */
    public void registerLocaleReceiver() {
        // getSystemLanguage reads the application Resources configuration, which applyLanguage
        // rewrites. The check therefore compares the wanted tag with what the app shows now and
        // skips the update when they are equal. The applied tag is not saved.
        String systemLanguage = getSystemLanguage();
        String myLanguage = loadSavedLanguage();
        if (TextUtils.isEmpty(myLanguage)) {
            myLanguage = detectSystemLanguage();
        }
        if (!TextUtils.isEmpty(myLanguage) && !TextUtils.equals(myLanguage, systemLanguage)) {
            applyLanguage(myLanguage, false);
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.LOCALE_CHANGED");
        DriverApplication.getInstance().registerReceiver(localeReceiver, filter);
    }

    /**
     * 将新创建的Context进行统一处理
     * Android N(7.0)及以上需要特殊处理，及时同步应用和系统语言集合
     *
     * @param baseContext 原始的基准context
     * @return Context
     */
    public Context wrapContext(Context baseContext) {
        // Returns null for a null context, and also below API 24, so callers need their own
        // fallback to baseContext.
        if (baseContext == null) {
            return null;
        }
        Context newContext = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLanguage();
            String locale = loadSavedLanguage();
            if (TextUtils.isEmpty(locale)) {
                locale = detectSystemLanguage();
            }
            Resources res = baseContext.getResources();
            Locale curSystemLocale = parseLocale(locale);
            // Example: nothing saved and the configuration is zh-TW. detectSystemLanguage gives
            // zh-CN, which parses to zh_CN and matches itself, so the new context carries only
            // zh_CN.
            Locale targetLocale = matchSupportedLocale(curSystemLocale);
            Configuration newConfig = res.getConfiguration();
            setConfigLocale(newConfig, targetLocale);
            // 应用指定语言
            newConfig.setLocales(new LocaleList(targetLocale));
            // 创建context
            newContext = baseContext.createConfigurationContext(newConfig);
        }
        return newContext;
    }

    /**
     * 将外部设置的目标语言变更为应用内语言
     * 保证 系统语言 和 app语言 同步设置
     *
     * @param targetLanguage 设置的目标语言
     */
    public void setLanguage(String targetLanguage) {
        if (TextUtils.isEmpty(targetLanguage)) {
            return;
        }
        LanguageManager manager = LanguageManager.getInstance();
        String curLanguage = manager.detectSystemLanguage();
        // Compares with the matched tag of the current configuration. Example: target en-US while
        // zh-CN is showing; applyLanguage maps en-US onto the list (here zh-CN) and saves that, so
        // an unsupported target is stored as its match. When the tags are equal, the current tag
        // is saved unchanged.
        if (!TextUtils.equals(curLanguage, targetLanguage)) {
            manager.applyLanguage(targetLanguage, true);
        } else {
            saveLanguage(curLanguage);
        }
    }


    /**
     * 切换语言，reload 为 true 时同时保存语言信息
     *
     * @param language 需要切换的语言
     * @param reload 是否保存切换后的语言
     */
    public String applyLanguage(String language, boolean reload) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        loadSavedLanguage();
        String newLanguage = null;
        Resources resources = DriverApplication.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Locale targetLocale = parseLocale(language);
        Locale matchedLocale = matchSupportedLocale(targetLocale);
        // Sets the matched locale and reads it back, so newLanguage is the matched tag. Example:
        // pt-BR with only zh-CN supported becomes zh-CN.
        setConfigLocale(configuration, matchedLocale);
        Locale curConfigLocale = getConfigLocale(configuration);
        if (curConfigLocale != null) {
            newLanguage = localeToString(curConfigLocale);
            // When reload is true, the tag is saved before the application Resources are updated.
            if (reload) {
                saveLanguage(newLanguage);
            }
            resources.updateConfiguration(configuration, metrics);
        }

        // Falls back to defaultLanguage when the configuration yields no locale or an empty tag.
        return TextUtils.isEmpty(newLanguage) ? defaultLanguage : newLanguage;
    }

    /**
     * 获取已经保存的语言代码，若没有，则返回本机的语言代码
     *
     * @return 当前的语言代码
     */
    public String getCurrentLanguage() {
        // Returns a saved tag as stored, without matching it against the list; otherwise the
        // matched configuration tag.
        String savedLanguage = loadSavedLanguage();
        return TextUtils.isEmpty(savedLanguage) ? detectSystemLanguage() : savedLanguage;
    }

    /**
     * 获取当前应用使用的语言
     * @return 当前的语言
     */
    public Locale getCurrentLocale() {
        String language = getCurrentLanguage();
        return parseLocale(language);
    }

    /**
     * 获取当前系统的语言环境
     *
     * @return 当前系统的语言代码
     */
    private String detectSystemLanguage() {
        // Starts from defaultLanguage. An empty locale list gives a null locale, which makes
        // matchSupportedLocale throw; the catch handles it and the default is still returned.
        Context context = DriverApplication.getInstance();
        String language = defaultLanguage;
        try {
            Locale locale = getConfigLocale(context.getResources().getConfiguration());
            locale = matchSupportedLocale(locale);
            if (locale != null) {
                language = localeToString(locale);
            }
        } catch (Exception ex) {
            AppLogger.getInstance().error("LanguageManager.getAvailableLanguage has exception," + ex.toString());
        }

        return language;
    }

    // match supported languages
    private Locale matchSupportedLocale(Locale curLocale) {
        String language = curLocale.getLanguage();
        String country = curLocale.getCountry();

        Locale resultLocale = null;
        // An entry matching only the language is kept as the candidate; an entry matching both
        // language and country replaces it and ends the scan. Example with {zh-CN}: zh_TW keeps
        // zh-CN by language, and en_US matches nothing and falls to defaultLanguage.
        for (String wrapSupportLanguage : supportedLanguages) {
            Locale locale = parseLocale(wrapSupportLanguage);
            String curLanguage = locale.getLanguage();
            String curCountry = locale.getCountry();

            if (TextUtils.equals(curLanguage, language)) {
                if (resultLocale == null) {
                    resultLocale = locale;
                }

                if (TextUtils.equals(curCountry, country)) {
                    resultLocale = locale;
                    break;
                }
            }
        }

        if (resultLocale == null) {
            resultLocale = parseLocale(defaultLanguage);
        }

        return resultLocale;
    }

    /**
     * Uses the same comparison as registerLocaleReceiver and also does not save. The activity is
     * recreated only when a different language was applied.
     */
    public void applyLanguageToActivity(Activity activity, boolean isRecreate) {
        String curSystemLanguage = getSystemLanguage();
        String appLanguage = loadSavedLanguage();
        if (TextUtils.isEmpty(appLanguage)) {
            appLanguage = detectSystemLanguage();
        }
        if (!TextUtils.isEmpty(appLanguage) && !TextUtils.equals(curSystemLanguage, appLanguage)) {
            AppLogger.getInstance().info(getClass().getSimpleName() + "_" + curSystemLanguage + "_" + appLanguage);
            applyLanguage(appLanguage, false);
            if (isRecreate && activity != null && !activity.isFinishing()) {
                activity.recreate();
            }
        }
    }

    /**
     * 获取系统当前语言
     *
     * @return 返回系统当前语言环境(e.g.:zh-CN)
     */
    private String getSystemLanguage() {
        // Reads the application Resources configuration, so after applyLanguage it reports the
        // applied locale. Returns null when that configuration has no locale.
        Context context = DriverApplication.getInstance();
        Resources systemRes = context.getResources();
        Configuration systemConfig = systemRes.getConfiguration();
        Locale curSystemLocale = getConfigLocale(systemConfig);
        String curSystemLanguage = null;
        if (null != curSystemLocale) {
            curSystemLanguage = localeToString(curSystemLocale);
        }
        return curSystemLanguage;
    }

    /**
     * Example: zh_CN gives zh-CN, zh gives zh, and null or an empty language gives an empty
     * string.
     */
    private String localeToString(Locale locale) {
        String localeString = "";
        if (locale == null) {
            return localeString;
        }
        final String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return localeString;
        }
        final String country = locale.getCountry();
        final StringBuilder builder = new StringBuilder(language);
        if (!TextUtils.isEmpty(country)) {
            builder.append("-").append(country);
        }
        localeString = builder.toString();
        return localeString;
    }

    // locale string to Locale
    private Locale parseLocale(String localeStr) {
        if (TextUtils.isEmpty(localeStr)) {
            return null;
        }
        Locale locale = null;
        // Splits only when a dash follows at least one character; a leading dash goes to the
        // single-argument branch. Example: zh-CN gives zh_CN, zh-CN-x drops the third part, and
        // zh--CN has an empty country and yields en_US.
        if (localeStr.indexOf("-") > 0) {
            String[] tmpArr = localeStr.split("-");
            String language = tmpArr[0];
            String country = tmpArr[1];
            if (!TextUtils.isEmpty(country)) {
                locale = new Locale(language, country);
            } else {
                locale = new Locale("en", "US");
            }
        } else {
            locale = new Locale(localeStr);
        }
        return locale;
    }

    /**
     * 获取Configuration对应的Locale
     */
    private Locale getConfigLocale(Configuration configuration) {
        if (configuration == null) {
            return null;
        }
        Locale locale = null;
        // On API 24 and above only the first entry of the locale list is used, and an empty list
        // gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = configuration.getLocales();
            if (localeList.size() > 0) {
                locale = localeList.get(0);
            }
        } else {
            locale = configuration.locale;
        }
        return locale;
    }

    /**
     * 设置Configuration对应的Locale
     */
    private void setConfigLocale(Configuration configuration, Locale aimLocale) {
        if (configuration == null || aimLocale == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(aimLocale);
        } else {
            configuration.locale = aimLocale;
        }
    }

    /**
     * 保存当前语言
     *
     * @param language 需要保存的语言代码
     */
    private void saveLanguage(String language) {
        preferences.putString2(KEY_CUR_LANGUAGE, language);
    }

    /**
     * 获取已经保存的语言代码
     *
     * @return 语言代码
     */
    private String loadSavedLanguage() {
        // Returns an empty string when nothing is saved, which callers treat as a signal to use
        // the detected language.
        return preferences.getString(KEY_CUR_LANGUAGE, "");
    }

    public void onResume() {
    }

    public void onPause() {
    }

}
