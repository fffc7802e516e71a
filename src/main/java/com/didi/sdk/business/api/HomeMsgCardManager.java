package com.didi.sdk.business.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message cards the SDK's modules put on the home page, by key: showing a key again replaces
 * its card, hiding removes it.
 */
public final class HomeMsgCardManager {
    public static final HomeMsgCardManager instance = new HomeMsgCardManager();

    /** One card on the home page. */
    public static final class Card {
        public final String key;
        public final int type;
        public final int subType;
        public final String title;
        public final String content;
        public final String trackKey;
        public final String button;
        /** The page path the button opens. */
        public final String buttonClick;
        public final boolean closable;

        Card(String key, int type, int subType, String title, String content, String trackKey,
             String button, String buttonClick, boolean closable) {
            this.key = key;
            this.type = type;
            this.subType = subType;
            this.title = title;
            this.content = content;
            this.trackKey = trackKey;
            this.button = button;
            this.buttonClick = buttonClick;
            this.closable = closable;
        }
    }

    /**
     * Keeps cards in first-show order. Putting an existing key again keeps its place, so a
     * re-shown card does not move to the end.
     */
    private final Map<String, Card> cards = new LinkedHashMap<>();

    private HomeMsgCardManager() {
    }

    /**
     * All access is synchronized on this instance, so modules may show and hide cards from any
     * thread.
     */
    public synchronized void show(String key, int type, int subType, String title, String content,
                                  String trackKey, String button, String buttonClick, boolean closable) {
        // Replaces any card under the same key, whatever its type or subType.
        cards.put(key, new Card(key, type, subType, title, content, trackKey, button, buttonClick, closable));
    }

    public synchronized void hide(String key, int type, int subType, String trackKey) {
        Card card = cards.get(key);
        // Removes the card only when both type and subType match. An unknown key or a mismatch
        // leaves the cards unchanged. trackKey is not compared.
        if (card != null && card.type == type && card.subType == subType) {
            cards.remove(key);
        }
    }

    /** The cards shown now, oldest first. */
    public synchronized List<Card> getCards() {
        // Returns a copy, so callers can iterate while other threads show or hide cards.
        return new ArrayList<>(cards.values());
    }
}
