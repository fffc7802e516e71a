package com.didi.sdk.foundation.apollo;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateListener;

/**
 * A switch whose listener is told each time the configuration service updates its values, with
 * the switch read anew.
 */
public class ObservableToggle extends Toggle {
    private final ToggleListener listener;

    public ObservableToggle(com.didichuxing.apollo.sdk.Toggle toggle, ToggleListener listener) {
        super(toggle);
        this.listener = listener;
        // Each instance adds its own listener. The listener gets the switch read anew by name, not
        // the wrapped one.
        Apollo.addListener((ToggleUpdateListener) () ->
                listener.onToggleChanged(new Toggle(Apollo.getToggle(getName()))));
    }

    public ToggleListener getListener() {
        return listener;
    }
}
