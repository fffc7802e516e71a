package com.didi.sdk.foundation.hybrid.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.didi.onehybrid.BaseHybridModule;

import java.util.HashMap;
import java.util.Map;

/**
 * The web view hybrid pages run in: scripts and page storage on, as the pages' bridge needs.
 */
public class HybridView extends WebView {
    /**
     * One instance per module class and per view; getModule is synchronized because the map is
     * not.
     */
    private final Map<Class<?>, BaseHybridModule> modules = new HashMap<>();


    public HybridView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public HybridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /** The page's native module of the given class, made on first use; null if it can't be made. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends BaseHybridModule> T getModule(Class<T> moduleClass) {
        BaseHybridModule module = modules.get(moduleClass);
        if (module == null) {
            try {
                // The class needs a no-argument constructor. If it has none, is abstract, or its
                // constructor throws, null is returned and nothing is stored, so the next call
                // tries again.
                module = moduleClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            modules.put(moduleClass, module);
        }
        return (T) module;
    }
}
