/*
 * Process-wide cache of prompt texts, filled by the network callbacks and read back as a uniformly
 * random entry. It keeps one list of bubble contents, filled by BubbleCallback, and per-page
 * string lists, filled by the listening callbacks.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.empty.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BubbleCache {

    /**
     * randomPageText returns this when nothing is cached, so callers test the result with
     * TextUtils.isEmpty.
     */
    public static final String EMPTY = "";
    private List<TextContent> texts;
    private Map<String, List<String>> pageTexts = new HashMap<>();

    private BubbleCache() {
    }

    /**
     * The holder idiom creates the instance on the first getInstance call.
     */
    private static class SingletonHolder {

        static final BubbleCache INSTANCE = new BubbleCache();
    }

    public static BubbleCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setTexts(List<TextContent> texts) {
        this.texts = texts;
    }

    public TextContent randomText() {
        if (!EmptyUtils.isEmpty(texts)) {
            Random random = new Random();
            return texts.get(random.nextInt(texts.size()));
        }
        return null;
    }

    /**
     * Empty lists are ignored, so a page keeps its previous texts, while a non-empty list replaces
     * them.
     */
    public void putPageTexts(String pageCode, List<String> texts) {
        if (!EmptyUtils.isEmpty(texts)) {
            pageTexts.put(pageCode, texts);
        }
    }

    /**
     * Example: after putPageTexts("p", ["a","b"]), this returns "a" or "b" for "p" and EMPTY for
     * any other code.
     */
    public String randomPageText(String pageCode) {
        if (!EmptyUtils.isEmpty(pageTexts)) {
            List<String> texts = pageTexts.get(pageCode);
            if (!EmptyUtils.isEmpty(texts)) {
                Random random = new Random();
                return texts.get(random.nextInt(texts.size()));
            } else {
                return EMPTY;
            }

        } else {
            return EMPTY;
        }
    }
}
