/*
 * Base for the overlay delegates. It holds the map engine and an id-keyed map whose pairs join a
 * public handle (first) with its engine overlay (second). The map comes from the caller, so
 * delegates built with the same instance share one registry. addOverlay and the remove methods
 * keep the engine and the map in step by adding or removing in both.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;

import java.util.Iterator;
import java.util.Map;

class OverlayDelegate {

    @NonNull
    protected final Context context;
    @NonNull
    protected final MapContext engine;

    @NonNull
    final Map<String, Pair<?, Overlay2>> overlays;

    OverlayDelegate(@NonNull MapContext engine, @NonNull Map<String, Pair<?, Overlay2>> overlays) {
        this.engine = engine;
        this.overlays = overlays;
        // The context is read once from the engine's host when the delegate is constructed.
        context = this.engine.getHost().getContext();
    }

    @Nullable
    Pair<?, Overlay2> findPair(String key) {
        return overlays.get(key);
    }

    protected void addOverlay(String id, Object handle, Overlay2 overlay) {
        engine.add(overlay);
        overlays.put(id, new Pair<Object, Overlay2>(handle, overlay));
    }

    @SuppressWarnings("SameParameterValue")
    protected void remove(String id) {
        // An unknown id yields null from the map, and nothing is removed from the engine.
        final Pair<?, Overlay2> pair = overlays.remove(id);
        if (pair != null) {
            engine.remove(pair.second);
        }
    }

    @SuppressWarnings("Duplicates")
    @SafeVarargs
    protected final void removeOverlaysOfType(@NonNull Class<? extends Overlay2>... types) {
        final Iterator<Map.Entry<String, Pair<?, Overlay2>>> i = overlays.entrySet().iterator();
        while (i.hasNext()) {
            boolean shouldRemove = false;
            Map.Entry<String, Pair<?, Overlay2>> entry = i.next();
            for (Class<? extends Overlay2> type : types) {
                // Matching is on the exact runtime class, so subclasses of a listed type are kept.
                if (type.equals(entry.getValue().second.getClass())) {
                    shouldRemove = true;
                    break;
                }
            }
            if (shouldRemove) {
                // Removing through the iterator lets entries go while the entry set is being
                // walked, without a ConcurrentModificationException.
                i.remove();
                engine.remove(entry.getValue().second);
            }
        }
    }
}
